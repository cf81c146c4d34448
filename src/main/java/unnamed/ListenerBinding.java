/*
 * Toggle callback whose constructor wraps the given callback in a Dismissable, registers this
 * instance with it and keeps it in binding.
 */
package unnamed;

public final class ListenerBinding extends ToggleCallback {
    public final Dismissable binding;

    public ListenerBinding(ScreenLambda3 callback) {
        Dismissable dismissable = new Dismissable(null, new ActionModeCallback(18, callback));
        dismissable.register(this);
        this.binding = dismissable;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // Changes of the enabled state are ignored.
    }
}
