/*
 * Mutable pair of a coroutine Job and an AnimationValue, with no guards.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ActiveJobState {
    public Job job;
    public AnimationValue callback;
}
