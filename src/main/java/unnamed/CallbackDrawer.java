/*
 * Base for drawable objects that pass themselves to an optional listener when dispatchChange runs;
 * subclasses supply draw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CallbackDrawer {
    public DispatchFunction3 listener;

    public Function1 getListener() {
        return listener;
    }

    public final void dispatchChange() {
        Function1 callback = getListener();
        // With no listener set, a change is silently dropped.
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setListener(DispatchFunction3 listener) {
        this.listener = listener;
    }

    public abstract void draw(DrawScope scope);
}
