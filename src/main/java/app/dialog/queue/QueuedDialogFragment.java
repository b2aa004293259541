/*
 * Tells the dialog queue each time a queued dialog fragment goes away.
 */
package app.dialog.queue;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

/**
 * A dialog that the dialog queue opens: when it is dismissed, the queue shows its next entry.
 */
public class QueuedDialogFragment extends DialogFragment {

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss also runs when an AlertDialog button closes the dialog, so button presses
        // advance the queue.
        DialogQueueManager.getInstance(getContext()).onDialogDismissed();
    }
}
