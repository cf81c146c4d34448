/*
 * Immutable KeyTypeSource that returns the key and type functions given at construction. The
 * metadata value is stored, but neither getter exposes it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyTypeEntry implements KeyTypeSource {
    public final Function1 keyFunction;
    public final Function1 typeFunction;
    public final ComposableContent2 metadata;

    public KeyTypeEntry(Function1 keyFunction, Function1 typeFunction, ComposableContent2 metadata) {
        this.keyFunction = keyFunction;
        this.typeFunction = typeFunction;
        this.metadata = metadata;
    }

    @Override
    public final Function1 getKey() {
        return this.keyFunction;
    }

    @Override
    public final Function1 getType() {
        return this.typeFunction;
    }
}
