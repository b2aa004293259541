/*
 * Shows update notes from the start intent. The update button opens down_link in whatever app
 * handles an ACTION_VIEW link, and close finishes the screen. When strong_update is set, close is
 * hidden and back is ignored, so the screen never finishes on its own.
 */
package com.starbaba.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.dialog.queue.QueuedActivity;
import app.main.R;

/**
 * Shows what an update brings; its button opens the download link. A strong update can't be
 * closed.
 */
public class UpdateDailogActivity extends QueuedActivity implements View.OnClickListener {

    public boolean strongUpdate;

    public static void start(Context context, String content, String downLink, boolean strongUpdate) {
        context.startActivity(new Intent(context, UpdateDailogActivity.class).putExtra("content", content)
                .putExtra("down_link", downLink).putExtra("strong_update", strongUpdate));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_dialog);
        strongUpdate = getIntent().getBooleanExtra("strong_update", false);
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("content"));
        findViewById(R.id.update).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.close).setVisibility(strongUpdate ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update) {
            // The screen stays open after the link is opened, so a strong update still covers
            // whatever lies behind it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("down_link"))));
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Skipping super also skips finish, so with a strong update the back key never reports
        // this screen to the dialog queue.
        if (!strongUpdate) {
            super.onBackPressed();
        }
    }
}
