/*
 * Exposes the owner's work as a kotlinx.coroutines Deferred.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public interface JobOwner {
   Deferred getJob();
}
