/*
 * SaveableStateRegistry that forwards each of its four operations unchanged to a SavedStateHost
 * and returns the host's results.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ForwardingRegistry implements SaveableStateRegistry {
    public final SavedStateHost delegate;
    public final ActionThunk2 config;

    public ForwardingRegistry(SavedStateHost savedStateHost, ActionThunk2 savedStateConfig) {
        this.delegate = savedStateHost;
        this.config = savedStateConfig;
    }

    @Override // unnamed.SaveableStateRegistry
    public final boolean canBeSaved(Object value) {
        // Whether a value can be saved is decided wholly by the delegate.
        return this.delegate.canBeSaved(value);
    }

    @Override // unnamed.SaveableStateRegistry
    public final Map performSave() {
        return this.delegate.performSave();
    }

    @Override // unnamed.SaveableStateRegistry
    public final Object consumeRestored(String key) {
        return this.delegate.consumeRestored(key);
    }

    @Override // unnamed.SaveableStateRegistry
    public final StateProperty registerProvider(String key, Function0 valueProvider) {
        // The returned handle comes from the delegate, so later unregistering acts on the
        // delegate's state.
        return this.delegate.registerProvider(key, valueProvider);
    }
}
