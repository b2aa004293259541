/*
 * Drives the dialog queue through a real MainActivity under Robolectric. It checks each tag's
 * screen or dialog, priority order, one entry at a time, suspension, hand-over between activities,
 * and the event channels. Fragments appear through the main looper, so the helpers idle it after
 * every show or dismiss before searching the fragment manager.
 */
package app.dialog.queue;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.loanhome.bearsports.bean.QueueDataBean;
import com.starbaba.ad.chuanshanjia.activity.NewGuideDialogActivity;
import com.starbaba.ad.chuanshanjia.activity.NewGuideNativeDialogActivity;
import com.starbaba.ad.chuanshanjia.dialog.CommentAdDialogFragment;
import com.starbaba.ad.chuanshanjia.dialog.DefaultDialogFragment;
import com.starbaba.ad.chuanshanjia.dialog.NewSignDialogFragment;
import com.starbaba.ad.chuanshanjia.dialog.OfflineStepDialogFragment;
import com.starbaba.ad.chuanshanjia.dialog.SignDialogFragment;
import com.starbaba.download.UpdateDailogActivity;
import com.vest.ui.dialog.WechatLoginDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.core.common.bus.EventHub;
import app.main.MainActivity;
import app.main.R;

import static app.main.MainActivityTest.bean;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogQueueManagerTest {

    /**
     * Sign dialog data. %s fills showType, which the fragment cases also use as the fragment tag
     * they look up.
     */
    static final String SIGN = "{\"data\":\"sign today\",\"showType\":\"%s\",\"taskCode\":\"t1\"}";

    ActivityController<MainActivity> controller;
    MainActivity activity;
    DialogQueueManager manager;
    FragmentManager fragments;

    @Before
    public void start() {
        // The queue and shownKeys are static and outlive a test, so both are reset before a new
        // MainActivity registers itself.
        DialogQueueManager.INSTANCE = null;
        CommentAdDialogFragment.shownKeys.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        manager = DialogQueueManager.getInstance(activity);
        fragments = activity.getSupportFragmentManager();
    }

    /**
     * enqueue alone shows nothing. showNextDialog asks for the entry, and idle lets the fragment
     * commit run.
     */
    void show(QueueDataBean bean) {
        manager.enqueue(bean);
        manager.showNextDialog(activity);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A missing tag fails with a NullPointerException; a wrong class fails the assertion.
     */
    DialogFragment shown(String fragmentTag, Class<?> type) {
        DialogFragment fragment = (DialogFragment) fragments.findFragmentByTag(fragmentTag);
        assertEquals(type, fragment.getClass());
        return fragment;
    }

    static String text(DialogFragment fragment) {
        return ((TextView) fragment.getDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * observeForever needs no lifecycle owner. EventHub lives for the whole process, so a channel
     * may already hold a value from an earlier test, and LiveData hands that value to a new
     * observer at once.
     */
    static List<Object> observe(String channel) {
        final List<Object> received = new ArrayList<>();
        EventHub.getInstance().getChannel(channel).observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                received.add(value);
            }
        });
        return received;
    }

    /**
     * Dismissing makes QueuedDialogFragment report to the queue, so after idle the next entry can
     * show.
     */
    static void dismiss(DialogFragment fragment) {
        fragment.dismiss();
        idle();
    }

    @Test
    public void activityTagsStartTheirScreenWithTheirData() {
        // Each guide tag's data fields become extras on the started intent; only the FourPlus
        // screen carries is_from_web.
        String[] guides = {"NewGuideNativeDialogActivity", "NewGuideNativeDialogSevenActivity",
                "NewGuideNativeDialogFourActivity", "NewGuideNativeDialogFourPlusActivity"};
        for (String tag : guides) {
            show(bean(tag, 1, "{\"amount\":88,\"tip_content\":\"tip\",\"is_from_web\":true}"));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The regex drops everything up to the last dot, so a full or a dotted short class
            // name both reduce to the bare class name.
            assertEquals(tag, intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals(tag.contains("FourPlus"), intent.getBooleanExtra("is_from_web", false));
            // The subclasses share the base layout and onCreate, so the base class is built from
            // each intent to check the views.
            NewGuideNativeDialogActivity screen = Robolectric.buildActivity(NewGuideNativeDialogActivity.class, intent).setup().get();
            assertEquals("88", ((TextView) screen.findViewById(R.id.amount)).getText().toString());
            assertEquals("tip", ((TextView) screen.findViewById(R.id.tip_content)).getText().toString());
            // Closing finishes the screen, which tells the queue it may show the next loop's
            // entry.
            screen.findViewById(R.id.close).performClick();
            assertTrue(screen.isFinishing());
        }

        QueueDataBean guide = bean("NewGuideDialogActivity", 1, null);
        guide.url = "http://localhost/guide";
        show(guide);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        NewGuideDialogActivity page = Robolectric.buildActivity(NewGuideDialogActivity.class, intent).setup().get();
        // The WebView is the only child of the content frame, because NewGuideDialogActivity sets
        // it as the whole content view.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://localhost/guide", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void updateOpensTheLinkAndOnlyAWeakUpdateCloses() {
        for (boolean strong : new boolean[]{true, false}) {
            show(bean("UpdateDailogActivity", 1,
                    "{\"content\":\"v2\",\"down_link\":\"http://localhost/app.apk\",\"strong_update\":" + strong + "}"));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            UpdateDailogActivity update = Robolectric.buildActivity(UpdateDailogActivity.class, intent).setup().get();
            assertEquals("v2", ((TextView) update.findViewById(R.id.content)).getText().toString());

            update.findViewById(R.id.update).performClick();
            Intent link = shadowOf(update).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("http://localhost/app.apk", link.getDataString());

            // A strong update hides close and ignores back, so only the weak screen is finishing
            // afterwards.
            assertEquals(strong ? View.GONE : View.VISIBLE, update.findViewById(R.id.close).getVisibility());
            update.onBackPressed();
            assertEquals(!strong, update.isFinishing());
            // The strong screen never finished, so the queue would still be waiting on it.
            // Reporting the dismissal by hand lets the weak update show.
            if (strong) {
                manager.onDialogDismissed();
            }
        }
    }

    @Test
    public void fragmentTagsShowTheirDialogWithTheirData() {
        // Each row holds the queue tag, the showType that also names the fragment, and the
        // expected class. DEFAULT4 reuses default3 yet shows a NewSignDialogFragment.
        Object[][] cases = {
                {"REGISTER", "sign", SignDialogFragment.class},
                {"DEFAULT2_REGISTER", "sign2", NewSignDialogFragment.class},
                {"DEFAULT3", "default3", DefaultDialogFragment.class},
                {"DEFAULT4", "default3", NewSignDialogFragment.class},
        };
        for (Object[] c : cases) {
            show(bean((String) c[0], 1, String.format(SIGN, c[1])));
            DialogFragment fragment = shown((String) c[1], (Class<?>) c[2]);
            assertEquals("sign today", text(fragment));
            dismiss(fragment);
        }

        show(bean("OfflineStepDialogFragment", 1, "{\"step_count\":1234}"));
        DialogFragment offline = shown("offline", OfflineStepDialogFragment.class);
        // The message is the offline_steps text formatted with 1234.
        assertEquals("离线步数：1234", text(offline));
        dismiss(offline);

        show(bean("CommentAdDialogFragment", 1, "{\"htmlUrl\":\"http://localhost/ad\",\"dialogKey\":\"k\"}"));
        DialogFragment comment = shown("comment", CommentAdDialogFragment.class);
        // AlertDialog.setView places the WebView in the custom frame as its first child.
        ViewGroup custom = comment.getDialog().findViewById(R.id.custom);
        assertEquals("http://localhost/ad", shadowOf((WebView) custom.getChildAt(0)).getLastLoadedUrl());
        dismiss(comment);

        // Same dialogKey k as before, so no comment dialog appears. The offline entry after it
        // still shows, so the skipped entry does not stall the queue.
        show(bean("CommentAdDialogFragment", 1, "{\"htmlUrl\":\"http://localhost/ad2\",\"dialogKey\":\"k\"}"));
        assertNull(fragments.findFragmentByTag("comment"));
        show(bean("OfflineStepDialogFragment", 1, "{}"));
        shown("offline", OfflineStepDialogFragment.class);
    }

    @Test
    public void highestPriorityShowsFirstAndADismissalShowsTheNext() {
        // Enqueued as 1, 9, 5. The second showNextDialog adds nothing while a dialog is up, and
        // dismissals then reveal 9, 5 and 1 in turn.
        manager.enqueue(bean("OfflineStepDialogFragment", 1, "{}"));
        manager.enqueue(bean("DEFAULT3", 9, String.format(SIGN, "x")));
        manager.enqueue(bean("REGISTER", 5, String.format(SIGN, "sign")));
        manager.showNextDialog(activity);
        manager.showNextDialog(activity);
        idle();
        assertEquals(1, fragments.getFragments().size());
        dismiss(shown("default3", DefaultDialogFragment.class));
        assertEquals(1, fragments.getFragments().size());
        dismiss(shown("sign", SignDialogFragment.class));
        shown("offline", OfflineStepDialogFragment.class);
        // The last entry leaves the queue once it is shown, so the size is 0 while its dialog is
        // still open.
        assertEquals(0, manager.getQueueSize());
    }

    @Test
    public void enqueueIgnoresTheSameObjectAndRemoveByTagDropsEachMatch() {
        assertEquals(0, manager.getQueueSize());
        QueueDataBean first = bean("DEFAULT3", 1, "{}");
        // The same object twice counts once, while a second DEFAULT3 object counts separately,
        // giving 3 entries.
        manager.enqueue(first);
        manager.enqueue(first);
        manager.enqueue(bean("DEFAULT3", 2, "{}"));
        manager.enqueue(bean("REGISTER", 3, "{}"));
        assertEquals(3, manager.getQueueSize());
        // Both DEFAULT3 entries go, leaving REGISTER at the head and a size of 1.
        manager.removeByTag("DEFAULT3");
        assertEquals("REGISTER", manager.peekHead().getTag());
        assertEquals(1, manager.getQueueSize());
        manager.clear();
        assertEquals(0, manager.getQueueSize());
    }

    @Test
    public void suspendedShowsNothingUntilResumed() {
        // While suspended, show leaves the entry queued. Lifting the suspension shows it once the
        // looper runs, with no further showNextDialog call.
        manager.setSuspended(true);
        show(bean("OfflineStepDialogFragment", 1, "{}"));
        assertNull(fragments.findFragmentByTag("offline"));
        manager.setSuspended(false);
        idle();
        dismiss(shown("offline", OfflineStepDialogFragment.class));

        // Without a fragment manager nothing is shown. The comment entry stays queued until a
        // manager is set and showNextDialog is called again.
        manager.setFragmentManager(null);
        show(bean("CommentAdDialogFragment", 1, "{\"dialogKey\":\"k\"}"));
        manager.setFragmentManager(fragments);
        manager.showNextDialog(activity);
        idle();
        shown("comment", CommentAdDialogFragment.class);
    }

    @Test
    public void theNextEntryWaitsForANewActivityOnceTheFirstIsDestroyed() {
        // The sign dialog is up when the activity is destroyed, and the offline entry is still
        // waiting. The next MainActivity's onCreate registers it, and the offline dialog appears
        // there.
        show(bean("DEFAULT3", 2, String.format(SIGN, "x")));
        manager.enqueue(bean("OfflineStepDialogFragment", 1, "{}"));
        controller.pause().stop().destroy();
        idle();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        DialogFragment offline = (DialogFragment) next.getSupportFragmentManager().findFragmentByTag("offline");
        assertEquals(OfflineStepDialogFragment.class, offline.getClass());
    }

    @Test
    public void unknownTagReachesTheDialogQueueChannel() {
        // TaskDialog has no screen of its own; its tag is expected as the latest value on the
        // dialog_queue channel.
        List<Object> received = observe("dialog_queue");
        show(bean("TaskDialog", 1, null));
        assertEquals("TaskDialog", received.get(received.size() - 1));
    }

    @Test
    public void wechatLoginReachesTheLoginChannel() {
        List<Object> received = observe("login");
        show(bean("WechatLoginDialog", 1, null));
        // The login dialog is shown under the empty tag; button1 is the AlertDialog's positive
        // button.
        Dialog dialog = shown("", WechatLoginDialog.class).getDialog();
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
        // The click must end in TRUE posted on the login channel. The dialog, closed by its
        // button, leaves no fragment behind.
        assertEquals(Boolean.TRUE, received.get(0));
        assertFalse(dialog.isShowing());
        assertTrue(fragments.getFragments().isEmpty());
    }
}
