/*
 * Registers back-press callbacks with a shared ListenerBinding and ties each registration to a
 * lifecycle. The constructor stores the runnable and defers building the binding until getHelper
 * is first called. After that, addCallback and registerOn both work on that binding's binding
 * field. addCallback skips owners that are already destroyed; otherwise it links the callback,
 * binding entry and lifecycle observer. registerOn gives the binding two targets that wrap the
 * same platform dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BackCallbackHelper {

    public final Runnable onBackPressed;
    public final Lazy helper;


    public BackCallbackHelper(Runnable runnable) {
        onBackPressed = runnable;
        // Lazy creation means no binding is built until addCallback, registerOn or getHelper first
        // needs it.
        helper = LazyKt.lazy(new DispatchFunction02(21, this));
    }

    public final void addCallback(Callback5 callback, LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Reads state straight from LifecycleRegistry, so any other Lifecycle implementation makes
        // this cast throw ClassCastException.
        LifecycleState state = ((LifecycleRegistry) lifecycle).state;
        if (state == LifecycleState.DESTROYED) {
            return; // already destroyed, ignore
        }
        OnBackPressedCallbackInfo info = new OnBackPressedCallbackInfo(callback, owner);
        BackCallbackEntry onBackPressedCallbackImpl = new BackCallbackEntry(callback, info);
        callback.listeners.add(onBackPressedCallbackImpl);
        // The entry gets updateEnabled(false) before it is registered with the binding and before
        // the lifecycle observer exists.
        onBackPressedCallbackImpl.updateEnabled(false);
        CallbackRegistration.register(getHelper().binding, onBackPressedCallbackImpl);
        LifecycleBackObserver lifecycleObserver = new LifecycleBackObserver(onBackPressedCallbackImpl, this, lifecycle);
        lifecycle.addObserver(lifecycleObserver);
        // The Executor2 holding the lifecycle and its observer goes into the callback's
        // closeables, so the callback keeps a handle on that observer registration.
        Executor2 disposable2 = new Executor2(1, lifecycle, lifecycleObserver);
        callback.closeables.add(disposable2);
    }

    public final ListenerBinding getHelper() {
        return (ListenerBinding) helper.getValue();
    }

    public final void registerOn(OnBackInvokedDispatcher dispatcher) {
        getHelper().binding.addCallback(new BackDispatcherTarget(dispatcher, 0), 1);
        getHelper().binding.addCallback(new PriorityBackDispatcherTarget(dispatcher, 1000000), 0);
    }
}
