/*
 * Shows a web page inside an alert dialog with a close button. The static shownKeys set is shared
 * by every instance and lasts for the life of the process.
 */
package com.starbaba.ad.chuanshanjia.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.Set;

import app.dialog.queue.QueuedDialogFragment;
import app.main.R;

/**
 * Shows the page at htmlUrl.
 */
public class CommentAdDialogFragment extends QueuedDialogFragment {

    /**
     * The dialogKeys already shown; DialogQueueManager shows each one once.
     */
    public static Set<String> shownKeys = new HashSet<>();

    public static CommentAdDialogFragment create(String htmlUrl, String spaceId, String dialogKey) {
        CommentAdDialogFragment fragment = new CommentAdDialogFragment();
        Bundle args = new Bundle();
        args.putString("htmlUrl", htmlUrl);
        args.putString("spaceId", spaceId);
        args.putString("dialogKey", dialogKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The WebView is created from the activity, so onCreateDialog needs the fragment to be
        // attached. The page starts loading while the dialog is being built.
        WebView webView = new WebView(getActivity());
        webView.loadUrl(getArguments().getString("htmlUrl"));
        return new AlertDialog.Builder(getActivity()).setView(webView)
                .setPositiveButton(R.string.close, null).create();
    }
}
