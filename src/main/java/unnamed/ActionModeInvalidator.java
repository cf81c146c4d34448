/*
 * Runs one of four toolbar operations against a ToolbarHost, picked by kind, through a single
 * Function1 callback. Kind 0 runs a given action on the host view's thread. Kinds 1 and 2 refresh
 * the host's current action mode and ignore the argument. Any other kind starts the host's session
 * and returns a DisposableAction built for the host.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionModeInvalidator implements Function1 {
    public final int kind;
    public final ToolbarHost host;

    public ActionModeInvalidator(ToolbarHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        ToolbarHost host = this.host;
        switch (kind) {
            case 0:
                {
                    Function0 action = (Function0) arg;
                    View view = host.view;
                    Handler handler = view.getHandler();
                    // Run at once on the view's own thread, otherwise post to it
                    if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                        action.invoke();
                    } else {
                        // The handler is read again here. If the view has no handler at this
                        // point, the action is dropped without running.
                        Handler viewHandler = view.getHandler();
                        if (viewHandler != null) {
                            viewHandler.post(new RunnableWrapper(3, action));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // This does nothing when no action mode is active.
                    ActionMode actionMode = host.actionMode;
                    if (actionMode != null) {
                        actionMode.invalidate();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ActionMode actionMode = host.actionMode;
                    if (actionMode != null) {
                        actionMode.invalidateContentRect();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    host.session.start();
                    return new DisposableAction(4, host);
                }
        }
    }
}
