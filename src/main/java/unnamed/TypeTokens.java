/*
 * Holds one TypeKey for CloseableViewModel, created once at class initialization.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class TypeTokens {
    public static final TypeKey typeToken = new TypeKey(
            Reflection.getOrCreateKotlinClass(CloseableViewModel.class)
    );
}
