/*
 * Lifecycle owner that also hands out the BackCallbackHelper used for back-press callbacks.
 */
package unnamed;

public interface BackPressedOwner extends LifecycleOwner
{
    BackCallbackHelper getOnBackPressedDispatcher();
}
