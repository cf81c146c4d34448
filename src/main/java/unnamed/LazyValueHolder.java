/*
 * Value source whose value comes from a Kotlin lazy wrapper: the function runs on the first
 * readValue, and later reads return the cached result.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Lazy value holder for deferred initialization.
 */
public final class LazyValueHolder implements ValueSource {
    public final Lazy lazy;

    public LazyValueHolder(Function0 function) {
        lazy = LazyKt.lazy(function);
    }

    @Override
    public ProviderValue produceProvider(androidx.compose.runtime.b composer) {
        ComposeErrors.runtimeError("Cannot produce a provider from a lazy value holder");
        // Reached only if runtimeError returns; it keeps the method ending in a throw.
        throw new KotlinNothingValueException();
    }

    @Override
    public Object readValue(LocalValueMap state) {
        return lazy.getValue();
    }
}
