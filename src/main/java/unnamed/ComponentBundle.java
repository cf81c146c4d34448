/*
 * Holder grouping a SheetState2, a LayoutHolder and a RenameCallbackLambda, each field assigned
 * once by the constructor.
 */
package unnamed;

public final class ComponentBundle {
    public final SheetState2 dispatcher;
    public final LayoutHolder layout;
    public final RenameCallbackLambda callback;

    public ComponentBundle(SheetState2 dispatcher, LayoutHolder layout, RenameCallbackLambda callback) {
        this.dispatcher = dispatcher;
        this.layout = layout;
        this.callback = callback;
    }
}
