/*
 * Keeps an app-wide priority queue of pending popups and shows them one at a time, each either as
 * a started Activity or as a DialogFragment. Callers add entries with enqueue and then call
 * showNextDialog. That method looks at the highest-priority entry without removing it, picks a
 * branch by the entry's tag, parses the entry's JSON data, launches the matching screen and then
 * drops every entry with that tag. The busy flag blocks further launches until onDialogDismissed
 * clears it and asks for the next entry. setSuspended pauses and resumes the queue in the same
 * way.
 */
package app.dialog.queue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.loanhome.bearsports.bean.QueueDataBean;
import com.starbaba.ad.chuanshanjia.activity.NewGuideDialogActivity;
import com.starbaba.ad.chuanshanjia.activity.NewGuideNativeDialogActivity;
import com.starbaba.ad.chuanshanjia.activity.NewGuideNativeDialogFourActivity;
import com.starbaba.ad.chuanshanjia.activity.NewGuideNativeDialogFourPlusActivity;
import com.starbaba.ad.chuanshanjia.activity.NewGuideNativeDialogSevenActivity;
import com.starbaba.ad.chuanshanjia.activity.UserPrivateActivity;
import com.starbaba.ad.chuanshanjia.dialog.CommentAdDialogFragment;
import com.starbaba.ad.chuanshanjia.dialog.DefaultDialogFragment;
import com.starbaba.ad.chuanshanjia.dialog.NewSignDialogFragment;
import com.starbaba.ad.chuanshanjia.dialog.OfflineStepDialogFragment;
import com.starbaba.ad.chuanshanjia.dialog.SignDialogFragment;
import com.starbaba.download.UpdateDailogActivity;
import com.vest.ui.dialog.WechatLoginDialog;
import app.core.feature.login.LoginSuccessHandler;
import app.core.common.bus.EventHub;

import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is shared through public volatile flags and several separate monitors: this instance's
 * monitor for showNextDialog, and queueLock, notifyLock, suspendLock and enabledLock for the other
 * members.
 */
public class DialogQueueManager {
    private static final String TAG = "DialogQueueManager";
    /**
     * Written only inside getInstance, under the class monitor; volatile so the unsynchronized
     * first null check sees a fully built instance.
     */
    public volatile static DialogQueueManager INSTANCE;
    /**
     * Set from outside through setFragmentManager; null until then.
     */
    public FragmentManager fragmentManager;
    /**
     * True from the moment showNextDialog launches something until onDialogDismissed, or a branch
     * that shows nothing, sets it back to false.
     */
    public volatile Boolean busy = false;
    /**
     * While true, showNextDialog returns at once, but entries can still be enqueued and wait.
     */
    public volatile Boolean suspended = false;
    /**
     * Only written and read through setNotifyEnabled and getNotifyEnabled; no other method here
     * consults it.
     */
    public volatile Boolean notifyEnabled = false;

    /**
     * Used by onDialogDismissed and setSuspended to restart the queue; the context passed to
     * showNextDialog is used for that call alone.
     */
    public Context context;
    /**
     * Created lazily by the first enqueue, so every reader checks it for null; every access in
     * this class holds queueLock, except the CommentAd branch, which holds it only around its
     * remove.
     */
    public PriorityQueue<QueueDataBean> dialogQueue;


    public DialogQueueManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile INSTANCE. Only the context from the first call is
     * kept, and later calls ignore their argument. MainActivity replaces it with itself while it
     * lives. onDialogDismissed and setSuspended use this stored context and show nothing while it
     * is null.
     */
    public static DialogQueueManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (DialogQueueManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DialogQueueManager(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Guards dialogQueue. It is taken inside showNextDialog while the instance monitor is held, so
     * code holding queueLock must not wait for the instance monitor.
     */
    public final Object queueLock = new Object();
    /**
     * Held by onDialogDismissed around its call to showNextDialog; two dismissals are handled one
     * after the other.
     */
    public final Object notifyLock = new Object();
    /**
     * Held by setSuspended, so the flag write and the resume call happen together.
     */
    public final Object suspendLock = new Object();
    public final Object enabledLock = new Object();
    public ReentrantLock lock = new ReentrantLock();
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;


    /**
     * Returns without effect when suspended, when busy or when the queue is empty. Otherwise it
     * launches the head entry. Each branch that launches calls removeByTag, so other entries
     * sharing that tag are discarded too. With entries A(priority 5, tag X), B(3, X) and C(1, Y),
     * one call shows A and removes both A and B, and the next call shows C.
     */
    synchronized public void showNextDialog(Context context) {
        if (suspended) return;

        if (busy) {
            return;
        }

        // Peek, not poll: the entry stays queued until its branch actually shows it. A fragment
        // branch without a fragmentManager can therefore retry it on a later call.
        QueueDataBean dialog = peekHead();

        if (dialog == null) {
            return;
        }
        // Set before anything is launched so that a concurrent caller, once it gets the monitor,
        // returns early. onDialogDismissed clears it, and so does a branch that shows nothing.
        busy = true;

        String tag = dialog.getTag();
        Log.i(TAG, "start tag: " + tag);
        if (tag.equals("UserPrivateActivity")) {
            Log.i("Don", "startActivity UserPrivateActivity");
            ((Activity) context).startActivityForResult(new Intent(context, UserPrivateActivity.class), 11);
            removeByTag(dialog.getTag());
        } else if (tag.equals("UpdateDailogActivity")) {
            String down_link = null;
            String content = null;
            boolean strong_update = false;
            try {
                // Parse failures are only logged, so the screen still starts with the defaults
                // above: null strings and false. When parsing works, optString gives "" for a
                // missing key and optBoolean gives false.
                JSONObject jsonObject = new JSONObject(dialog.getData());
                content = jsonObject.optString("content");
                down_link = jsonObject.optString("down_link");
                strong_update = jsonObject.optBoolean("strong_update");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UpdateDailogActivity.start(context, content, down_link, strong_update);
            removeByTag(dialog.getTag());
        } else if (tag.equals("NewGuideNativeDialogActivity")) {
            // Stays -1 only if the JSON fails to parse; a missing "amount" key in valid JSON gives
            // 0 from optInt.
            int amount = -1;
            String tip_content = null;
            try {
                JSONObject jsonObject = new JSONObject(dialog.getData());
                amount = jsonObject.optInt("amount");
                tip_content = jsonObject.optString("tip_content");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NewGuideNativeDialogActivity.start(context, amount, tip_content);
            removeByTag(dialog.getTag());
        } else if (tag.equals("NewGuideNativeDialogSevenActivity")) {
            int amount = -1;
            String tip_content = null;
            try {
                JSONObject jsonObject = new JSONObject(dialog.getData());
                amount = jsonObject.optInt("amount");
                tip_content = jsonObject.optString("tip_content");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NewGuideNativeDialogSevenActivity.start(context, amount, tip_content);
            removeByTag(dialog.getTag());
        } else if (tag.equals("NewGuideNativeDialogFourActivity")) {
            int amount = -1;
            String tip_content = null;
            try {
                JSONObject jsonObject = new JSONObject(dialog.getData());
                amount = jsonObject.optInt("amount");
                tip_content = jsonObject.optString("tip_content");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NewGuideNativeDialogFourActivity.start(context, amount, tip_content);
            removeByTag(dialog.getTag());
        } else if (tag.equals("NewGuideNativeDialogFourPlusActivity")) {
            int amount = -1;
            String tip_content = null;
            boolean is_from_web = false;
            try {
                JSONObject jsonObject = new JSONObject(dialog.getData());
                amount = jsonObject.optInt("amount");
                tip_content = jsonObject.optString("tip_content");
                // The explicit false default means a missing or non-boolean "is_from_web" is read
                // as false.
                is_from_web = jsonObject.optBoolean("is_from_web",false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NewGuideNativeDialogFourPlusActivity.start(context, amount, tip_content, is_from_web);
            removeByTag(dialog.getTag());
        } else if (tag.equals("NewGuideDialogActivity")) {
            // This branch takes the entry's url field and ignores its data.
            String url = dialog.getUrl();
            NewGuideDialogActivity.start(context, url);
            removeByTag(dialog.getTag());
        } else if (tag.equals("REGISTER")) {
            //签到
            String data = null;
            String taskCode = null;
            String slot = null;
            String aDuuid = null;
            String showType = null;
            String styleType = null;
            try {
                // All four sign and default branches read the same six keys; they differ only in
                // the fragment class and the show tag.
                JSONObject jsonObject = new JSONObject(dialog.getData());
                data = jsonObject.optString("data");
                aDuuid = jsonObject.optString("aDuuid");
                showType = jsonObject.optString("showType");
                taskCode = jsonObject.optString("taskCode");
                styleType = jsonObject.optString("styleType");
                slot = jsonObject.optString("slot");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SignDialogFragment dialogFragment = SignDialogFragment.create(data, aDuuid, showType, taskCode, styleType, slot);
            // Without a fragmentManager nothing is shown and busy is released. The entry stays at
            // the head and is shown again by the next showNextDialog, once setFragmentManager has
            // supplied a manager.
            if (fragmentManager != null) {
                // The fragment is added under the parsed showType as its FragmentManager tag, so
                // that value doubles as the key for finding the fragment later.
                dialogFragment.show(fragmentManager, showType);
                removeByTag(dialog.getTag());
            } else {
                busy = false;
            }
        } else if (tag.equals("DEFAULT2_REGISTER")) {
            String data = null;
            String taskCode = null;
            String slot = null;
            String aDuuid = null;
            String showType = null;
            String styleType = null;
            try {
                JSONObject jsonObject = new JSONObject(dialog.getData());
                data = jsonObject.optString("data");
                aDuuid = jsonObject.optString("aDuuid");
                showType = jsonObject.optString("showType");
                taskCode = jsonObject.optString("taskCode");
                styleType = jsonObject.optString("styleType");
                slot = jsonObject.optString("slot");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NewSignDialogFragment dialogFragment = NewSignDialogFragment.create(data, aDuuid, showType, taskCode, styleType, slot);
            if (fragmentManager != null) {
                dialogFragment.show(fragmentManager, showType);
                removeByTag(dialog.getTag());
            } else {
                busy = false;
            }
        } else if (tag.equals("DEFAULT3")) {
            String data = null;
            String taskCode = null;
            String slot = null;
            String aDuuid = null;
            String showType = null;
            String styleType = null;
            try {
                JSONObject jsonObject = new JSONObject(dialog.getData());
                data = jsonObject.optString("data");
                aDuuid = jsonObject.optString("aDuuid");
                showType = jsonObject.optString("showType");
                taskCode = jsonObject.optString("taskCode");
                styleType = jsonObject.optString("styleType");
                slot = jsonObject.optString("slot");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DefaultDialogFragment dialogFragment = DefaultDialogFragment.create(data, aDuuid, showType, taskCode, styleType, slot);
            if (fragmentManager != null) {
                // A fixed tag is used here instead of showType; DEFAULT4 below uses the same fixed
                // tag.
                dialogFragment.show(fragmentManager, "default3");
                removeByTag(dialog.getTag());
            } else {
                busy = false;
            }
        } else if (tag.equals("DEFAULT4")) {
            String data = null;
            String taskCode = null;
            String slot = null;
            String aDuuid = null;
            String showType = null;
            String styleType = null;
            try {
                JSONObject jsonObject = new JSONObject(dialog.getData());
                data = jsonObject.optString("data");
                aDuuid = jsonObject.optString("aDuuid");
                showType = jsonObject.optString("showType");
                taskCode = jsonObject.optString("taskCode");
                styleType = jsonObject.optString("styleType");
                slot = jsonObject.optString("slot");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Same fragment class as DEFAULT2_REGISTER, but shown under the fixed "default3" tag
            // instead of showType.
            NewSignDialogFragment dialogFragment = NewSignDialogFragment.create(data, aDuuid, showType, taskCode, styleType, slot);
            if (fragmentManager != null) {
                dialogFragment.show(fragmentManager, "default3");
                removeByTag(dialog.getTag());
            } else {
                busy = false;
            }
        } else if (tag.equals("OfflineStepDialogFragment")) {
            //离线步数
            int step_count = 0;

            try {
                JSONObject jsonObject = new JSONObject(dialog.getData());
                step_count = jsonObject.optInt("step_count");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This branch ignores the fragmentManager field. It shows through the context's own
            // support FragmentManager, so the context must be a FragmentActivity.
            OfflineStepDialogFragment.newInstance(step_count)
                    .show(((FragmentActivity) context).getSupportFragmentManager(), "offline");
            removeByTag(dialog.getTag());
        } else if (tag.equals("CommentAdDialogFragment")) {
            String url = null;
            String dialogKey = null;
            String spaceId = null;
            try {
                JSONObject jsonObject = new JSONObject(dialog.getData());
                url = jsonObject.optString("htmlUrl");
                spaceId = jsonObject.optString("spaceId");
                dialogKey = jsonObject.optString("dialogKey");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            CommentAdDialogFragment dialogFragment = CommentAdDialogFragment.create(url, spaceId, dialogKey);

            // Each dialogKey is shown at most once per process: the key goes into shownKeys as the
            // fragment is shown, and an entry whose key was already shown is dropped.
            if (CommentAdDialogFragment.shownKeys.contains(dialogKey)) {
                synchronized (queueLock) {
                    // Only this exact entry is removed, not every entry with the tag, so other
                    // comment entries with different keys stay queued.
                    dialogQueue.remove(dialog);
                }
                busy = false;
                // busy was cleared first so this recursive call goes on to the next entry. The
                // instance monitor is reentrant, so calling back in while holding it is allowed.
                showNextDialog(context);
                return;
            }
            if (fragmentManager != null) {
                CommentAdDialogFragment.shownKeys.add(dialogKey);
                dialogFragment.show(fragmentManager, "comment");
                removeByTag(dialog.getTag());
            } else {
                busy = false;
            }
        } else if (tag.equals("WechatLoginDialog")) {
            WechatLoginDialog dialogFragment = new WechatLoginDialog();
            if (fragmentManager != null) {
                // The dialog is shown through the context's support FragmentManager, which
                // requires an AppCompatActivity. The fragmentManager field only decides whether to
                // show at all.
                dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                removeByTag(dialog.getTag());
            } else {
                busy = false;
            }
            // The listener is attached after show; when the login succeeds, a new
            // LoginSuccessHandler handles it.
            dialogFragment.setLoginListener(new WechatLoginDialog.LoginListener() {
                @Override
                public void onSuccess() {
                    new LoginSuccessHandler().handle();
                }
            });

        } else {
            // Unknown tags go out on the "dialog_queue" channel. busy stays true and the entry
            // stays queued here, so the queue is blocked until removeByTag and onDialogDismissed
            // are called.
            EventHub.getInstance().getChannel("dialog_queue").postValue(dialog.getTag());

        }
    }

    public int getQueueSize() {
        synchronized (queueLock) {
            // Returns 0 before the first enqueue, when the queue has not been created yet.
            return dialogQueue == null ? 0 : dialogQueue.size();
        }
    }

    /**
     * Leaves busy unchanged, so a popup that is already showing still has to call
     * onDialogDismissed.
     */
    public void clear() {
        synchronized (queueLock) {
            if (dialogQueue != null) {
                dialogQueue.clear();
            }
        }
    }

    /**
     * Must be called when the shown popup closes; it is the normal way busy is cleared and the
     * next entry launched.
     */
    public void onDialogDismissed() {
        synchronized (notifyLock) {
            busy = false;
            if (context != null) showNextDialog(context);
            Log.i(TAG, "setNotifyNext: ");
        }
    }


    /**
     * Resuming with false starts the next entry at once if the context is set. Setting true only
     * blocks later launches and does not close a popup that is already showing.
     */
    public void setSuspended(Boolean suspended) {
        synchronized (suspendLock) {
            this.suspended = suspended;
            if (!this.suspended && context != null) showNextDialog(context);
        }
    }

    /**
     * Returns the highest-priority entry without removing it, or null when the queue is missing or
     * empty.
     */
    public QueueDataBean peekHead() {
        synchronized (queueLock) {
            if (dialogQueue != null && dialogQueue.size() > 0) {
                Log.i("Don", "getActivityQueue  size: " + dialogQueue.size());
                return dialogQueue.element();
            }
        }
        return null;
    }

    /**
     * Used by the sign, default, comment and WeChat branches. While it is null those branches show
     * nothing and leave the entry queued for the next showNextDialog.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Only adds; nothing is shown until someone calls showNextDialog. An entry equal to one
     * already queued, by QueueDataBean.equals, is ignored.
     */
    public void enqueue(QueueDataBean dialog) {

        synchronized (queueLock) {
            if (dialogQueue == null) {
                // higher priority first
                dialogQueue = new PriorityQueue<>(11, new Comparator<QueueDataBean>() {
                    @Override
                    public int compare(QueueDataBean o1, QueueDataBean o2) {
                        // Reversed order puts larger priorities at the head: for priorities 5 and
                        // 2, compare(5, 2) returns 2 - 5 = -3, so 5 comes first.
                        return o2.getPriority() - o1.getPriority();
                    }
                });
            }

            // An empty queue cannot hold a duplicate, so the contains scan is skipped.
            if (dialogQueue.size() == 0) {
                dialogQueue.offer(dialog);
            } else {
                // contains is a linear scan, so each enqueue costs time proportional to the queue
                // size.
                if (dialogQueue.contains(dialog)) {
                    return;
                } else {
                    dialogQueue.offer(dialog);
                }
            }

            Log.i(TAG, "addActivityQueue: " + dialogQueue.size());
        }

    }

    public void setNotifyEnabled(Boolean enabled) {
        synchronized (enabledLock) {
            this.notifyEnabled = enabled;
        }
    }

    public Boolean getNotifyEnabled() {
        synchronized (enabledLock) {
            return notifyEnabled;
        }
    }

    /**
     * Removes every queued entry with this tag, wherever it sits in the heap, using the iterator
     * so the heap stays consistent. Every queued entry needs a non-null tag, since getTag().equals
     * is called on each one.
     */
    public void removeByTag(String tag) {
        synchronized (queueLock) {
            if (dialogQueue != null && dialogQueue.size() > 0) {
                Iterator<QueueDataBean> iterator = dialogQueue.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getTag().equals(tag)) {
                        iterator.remove();
                    }
                }
            }
        }
    }
}
