/*
 * Checks MainActivity's part in the queue: one queued screen at a time, highest priority first,
 * and the agreement's result deciding whether the activity finishes. Setup drops the queue's
 * static instance, so each test registers a new MainActivity with a fresh queue.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;

import com.loanhome.bearsports.bean.QueueDataBean;
import com.starbaba.ad.chuanshanjia.activity.UserPrivateActivity;
import com.starbaba.download.UpdateDailogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.base.net.BaseNetController;
import app.dialog.queue.DialogQueueManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;
    DialogQueueManager manager;

    /**
     * Shared with DialogQueueManagerTest through a static import; url stays null unless a test
     * sets it.
     */
    public static QueueDataBean bean(String tag, int priority, String data) {
        QueueDataBean bean = new QueueDataBean();
        bean.tag = tag;
        bean.priority = priority;
        bean.data = data;
        return bean;
    }

    @Before
    public void start() {
        DialogQueueManager.INSTANCE = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        manager = DialogQueueManager.getInstance(activity);
    }

    @Test
    public void startOpensOnlyTheEntryOfHigherPriority() {
        // A non-null queue shows that the application's onCreate ran before the activity was
        // built.
        assertNotNull(BaseNetController.requestQueue);
        QueueDataBean guide = bean("NewGuideDialogActivity", 1, null);
        guide.url = "http://localhost/guide";
        manager.enqueue(guide);
        // Priority 5 beats the guide's 1, so the update screen starts and the guide waits.
        manager.enqueue(bean("UpdateDailogActivity", 5, "{\"content\":\"new\"}"));
        manager.showNextDialog(activity);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateDailogActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The update screen has not finished, so a second call starts nothing and the guide stays
        // queued, leaving size 1.
        manager.showNextDialog(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, manager.getQueueSize());
    }

    @Test
    public void refusingTheAgreementFinishesTheApp() {
        for (boolean agree : new boolean[]{true, false}) {
            manager.enqueue(bean("UserPrivateActivity", 1, null));
            manager.showNextDialog(activity);
            ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            // The agreement is started for a result with request code 11, the code MainActivity
            // checks.
            assertEquals(11, request.requestCode);

            UserPrivateActivity agreement = Robolectric.buildActivity(UserPrivateActivity.class, request.intent)
                    .setup().get();
            agreement.findViewById(agree ? R.id.agree : R.id.disagree).performClick();
            assertTrue(agreement.isFinishing());
            int result = shadowOf(agreement).getResultCode();
            assertEquals(agree ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);

            // Delivers the agreement's result to MainActivity.onActivityResult. In the first pass,
            // the agreement's finish has already freed the queue for the second pass's entry.
            shadowOf(activity).receiveResult(request.intent, result, null);
            assertEquals(!agree, activity.isFinishing());
        }
    }
}
