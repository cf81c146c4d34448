/*
 * Cursor operation whose apply step takes the first value from the selection and adds it, cast to
 * a function, to the callback's node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultInstanceAction extends CursorOperation {
    /**
     * Shared instance; the arguments 0, 1, 1 go straight to CursorOperation.
     */
    public static final DefaultInstanceAction DEFAULT_INSTANCE = new DefaultInstanceAction(0, 1, 1);

    @Override
    public final void apply(SelectionInfo instanceFactories, ContentSlot applier, GapBuffer rememberManager, EditCallback callback, ItemProvider errors) {
        Object next = instanceFactories.valueAt(0);
        ((MutableNodeVector) callback.node).addFunction((Function0) next);
    }

    public DefaultInstanceAction(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
