/*
 * Runnable that forwards its callback and Context to one of two static handlers, chosen by
 * classId. A classId of 0 goes to NoticeNotifier.runOnMainAction, and any other value goes to
 * SyncFeedback.invokeFunction.
 */
package unnamed;

import android.content.Context;

import com.sollavik.ancode.notification.NoticeNotifier;
import com.sollavik.ancode.notification.SyncFeedback;

import kotlin.jvm.functions.Function1;

public final class NotifyRunnable implements Runnable {
    public final Function1 callback;
    /**
     * classId is fixed at construction, so one instance always takes the same branch.
     */
    public final int classId;
    public final Context context;

    public NotifyRunnable(Function1 function1, Context context, int i) {
        this.classId = i;
        this.callback = function1;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                NoticeNotifier.runOnMainAction(this.callback, this.context);
                return;
            default:
                SyncFeedback.invokeFunction(this.callback, this.context);
                return;
        }
    }
}
