/*
 * Stateless coroutine context key, shared through its single static instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultCoroutineKey implements CoroutineContext.Key {
    public static final DefaultCoroutineKey instance = new DefaultCoroutineKey();
}
