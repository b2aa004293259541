/*
 * Shows an offline step count as the message of a dialog with a close button. The count travels in
 * the fragment arguments, so it survives the fragment being recreated.
 */
package com.starbaba.ad.chuanshanjia.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import app.dialog.queue.QueuedDialogFragment;
import app.main.R;

/**
 * Shows the steps counted while the app was offline.
 */
public class OfflineStepDialogFragment extends QueuedDialogFragment {

    public static OfflineStepDialogFragment newInstance(int stepCount) {
        OfflineStepDialogFragment fragment = new OfflineStepDialogFragment();
        Bundle args = new Bundle();
        args.putInt("step_count", stepCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The offline_steps string is formatted with the count; getInt gives 0 when step_count is
        // absent.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.offline_steps, getArguments().getInt("step_count")))
                .setPositiveButton(R.string.close, null).create();
    }
}
