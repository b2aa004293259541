/*
 * Opens a full-screen WebView on the url passed in the start intent. Finishing it hands control
 * back to the dialog queue through QueuedActivity.
 */
package com.starbaba.ad.chuanshanjia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import app.dialog.queue.QueuedActivity;

/**
 * Shows the guide page at url.
 */
public class NewGuideDialogActivity extends QueuedActivity {

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, NewGuideDialogActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is built in code and set as the whole content view, so no layout file is
        // involved.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
