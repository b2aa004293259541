/*
 * Shows a login prompt whose positive button calls the LoginListener's onSuccess. The listener is
 * a plain field rather than an argument, so it must be set again on any new instance.
 */
package com.vest.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import app.dialog.queue.QueuedDialogFragment;
import app.main.R;

/**
 * The login dialog. WeChat's sign-in service is not rebuilt here: the login button stands in for
 * it and reports a successful sign-in to the LoginListener.
 */
public class WechatLoginDialog extends QueuedDialogFragment {

    public interface LoginListener {
        void onSuccess();
    }

    public LoginListener loginListener;

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage(R.string.wechat_login_tip)
                .setPositiveButton(R.string.wechat_login, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no listener set, the button only closes the dialog, as an
                        // AlertDialog button always does.
                        if (loginListener != null) {
                            loginListener.onSuccess();
                        }
                    }
                }).create();
    }
}
