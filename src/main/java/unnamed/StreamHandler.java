/*
 * Declares a callback that receives a lifecycle owner and a lifecycle event.
 */
package unnamed;

public interface StreamHandler extends EventObserver {

    void handle(LifecycleOwner owner, LifecycleEvent event);
}
