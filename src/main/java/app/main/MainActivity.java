/*
 * Connects each MainActivity to the dialog queue: onCreate registers the activity and its fragment
 * manager and then asks for the next entry, and onDestroy withdraws them. The queue keeps one
 * context at a time, so the most recently created MainActivity is the one that shows entries.
 */
package app.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.dialog.queue.DialogQueueManager;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogQueueManager manager = DialogQueueManager.getInstance(this);
        manager.context = this;
        manager.setFragmentManager(getSupportFragmentManager());
        manager.showNextDialog(this);
    }

    /**
     * The queue lets go of this activity, and waits for the next one to show what is left.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogQueueManager manager = DialogQueueManager.getInstance(this);
        // Only the activity that is still registered clears the fields. An older activity
        // destroyed after a newer one has registered therefore does not cut the newer one off.
        if (manager.context == this) {
            manager.context = null;
            manager.setFragmentManager(null);
        }
    }

    /**
     * 11 is the user agreement's request code: the app closes when the user refuses it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode != RESULT_OK) {
            finish();
        }
    }
}
