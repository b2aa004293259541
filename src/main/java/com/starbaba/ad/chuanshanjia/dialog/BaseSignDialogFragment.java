/*
 * Shared base of the sign dialog fragments. Each subclass's create passes a new instance of itself
 * to withArguments, and the dialog shows the data argument as its message with a close button.
 */
package com.starbaba.ad.chuanshanjia.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import app.dialog.queue.QueuedDialogFragment;
import app.main.R;

/**
 * The sign dialogs' shared base: it keeps the arguments that create gives and shows data.
 */
public class BaseSignDialogFragment extends QueuedDialogFragment {

    /**
     * Generic over T, so each create returns its own subclass type without a cast. All six strings
     * go into the arguments, and any of them may be null.
     */
    protected static <T extends BaseSignDialogFragment> T withArguments(T fragment, String data, String aDuuid,
            String showType, String taskCode, String styleType, String slot) {
        Bundle args = new Bundle();
        args.putString("data", data);
        args.putString("aDuuid", aDuuid);
        args.putString("showType", showType);
        args.putString("taskCode", taskCode);
        args.putString("styleType", styleType);
        args.putString("slot", slot);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage(getArguments().getString("data"))
                .setPositiveButton(R.string.close, null).create();
    }
}
