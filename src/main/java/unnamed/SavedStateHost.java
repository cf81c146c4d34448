package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Bridges two registries: the SaveableStateRegistry calls go straight to the backing registry,
 * while the owner side keeps its own controller and lifecycle.
 */
public final class SavedStateHost implements SaveableStateRegistry, SavedStateRegistryOwner {
    public final BackingStateRegistry savedStateHost;
    public LifecycleRegistry lifecycleRegistry;
    public SavedStateRegistryController savedStateController;

    public SavedStateHost(BackingStateRegistry backingRegistry) {
        // Save the original host so we can delegate to it
        this.savedStateHost = backingRegistry;

        // Retrieve state stored under our specific key from the backing registry
        Object stored = backingRegistry.consumeRestored("androidx.savedstate.SavedStateRegistry");
        // Anything under the key that is not a Bundle, including null, counts as no prior state.
        Bundle registryState = (stored instanceof Bundle) ? (Bundle) stored : null;

        // Initialize the SavedStateController if we have previous state and none exists yet
        if (registryState != null && this.savedStateController == null) {
            // The restored bundle is consumed before our own provider is registered under the same
            // key below.
            SavedStateRegistryImpl impl = new SavedStateRegistryImpl(
                    this,
                    new DispatchFunction0(18, this)  // Provider callback
            );
            SavedStateRegistryController controller = new SavedStateRegistryController(impl);
            this.savedStateController = controller;
            // Once a controller exists, getSavedStateRegistry returns it without restoring again,
            // so this restore runs once per instance.
            controller.performRestore(registryState);  // Restore from previous bundle
        }

        // Register our provider in the backing registry under the same key
        backingRegistry.registerProvider(
                "androidx.savedstate.SavedStateRegistry",
                new DispatchFunction0(16, this)
        );
    }

    // --- SaveableStateRegistry delegation ---

    @Override
    public boolean canBeSaved(Object value) {
        return this.savedStateHost.canBeSaved(value);
    }

    @Override
    public Map performSave() {
        return this.savedStateHost.performSave();
    }

    @Override
    public Object consumeRestored(String key) {
        return this.savedStateHost.consumeRestored(key);
    }

    @Override
    public StateProperty registerProvider(String key, Function0 provider) {
        return this.savedStateHost.registerProvider(key, provider);
    }

    // --- SavedStateRegistryOwner & LifecycleOwner implementation ---

    @Override
    public Lifecycle2 getLifecycle() {
        // Created on the first call and reused afterwards.
        LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this, false);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        SavedStateRegistryController controller = this.savedStateController;
        // With no restored bundle, the controller is created on first access and restored with
        // null, so it starts empty.
        if (controller == null) {
            // Lazily initialize controller without prior state
            SavedStateRegistryImpl impl = new SavedStateRegistryImpl(
                    this,
                    new DispatchFunction0(18, this)
            );
            controller = new SavedStateRegistryController(impl);
            this.savedStateController = controller;
            controller.performRestore(null);
        }
        return controller.savedStateRegistry;
    }
}
