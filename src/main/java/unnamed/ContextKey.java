/*
 * Declares a coroutine context key with no members of its own, so lookups match on this key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key {
}
