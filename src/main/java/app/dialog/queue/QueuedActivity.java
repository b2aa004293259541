/*
 * Reports each finishing queued screen to the dialog queue.
 */
package app.dialog.queue;

import android.support.v7.app.AppCompatActivity;

/**
 * A screen that the dialog queue opens: when it finishes, the queue shows its next entry.
 */
public class QueuedActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        // Activity's default back handling also ends in finish, so back presses reach the queue
        // too.
        DialogQueueManager.getInstance(this).onDialogDismissed();
    }
}
