/*
 * Kotlin suspend function as seen from Java: the continuation comes last.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingFetcher {
   Object fetch(GraphicsLayer var1, Continuation var2);
}
