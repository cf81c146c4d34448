/*
 * A no-argument callback that pushes new settings into an ActionConsumer view. It sets the parent
 * composition context and the dismiss callback, then applies the focusable and layout flags only
 * when they differ from the view's current values. When the view is attached, a focusable change
 * updates the window layout and, if the view is now focusable, requests focus. A layout flag
 * change calls applyLayoutFlag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewUpdateAction implements Function0 {
    public final ActionConsumer target;
    public final b41 parentContext;
    public final Function0 onDismiss;
    public final boolean focusable;
    public final boolean layoutFlag;

    public ViewUpdateAction(ActionConsumer actionConsumer, androidx.compose.runtime.a context, Function0 function0, boolean bl, boolean bl2) {
        this.target = actionConsumer;
        this.parentContext = context;
        this.onDismiss = function0;
        this.focusable = bl;
        this.layoutFlag = bl2;
    }

    public final Object invoke() {
        ActionConsumer actionConsumer = this.target;
        // These getClass calls make a null target, context or callback fail before any state
        // changes.
        actionConsumer.getClass();
        b41 context = this.parentContext;
        context.getClass();
        actionConsumer.setParentCompositionContext(context);
        Function0 callback = this.onDismiss;
        callback.getClass();
        actionConsumer.onDismiss = callback;
        boolean reuse = actionConsumer.focusable;
        boolean reuse2 = this.focusable;
        // Comparing first skips the window layout update when the flag is unchanged.
        if (reuse != reuse2) {
            actionConsumer.focusable = reuse2;
            if (actionConsumer.attached) {
                actionConsumer.windowManager.updateViewLayout(actionConsumer, actionConsumer.layoutParams());
                if (reuse2) {
                    actionConsumer.requestFocus();
                }
            }
        }
        if (actionConsumer.layoutFlag != (reuse = this.layoutFlag)) {
            actionConsumer.layoutFlag = reuse;
            // A detached view only records the new flag and applies nothing.
            if (actionConsumer.attached) {
                actionConsumer.applyLayoutFlag();
            }
        }
        return Unit.INSTANCE;
    }
}
