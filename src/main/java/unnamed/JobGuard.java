/*
 * Ties a coroutine Job to one generation of a CameraCommandController, so stale work can tell it
 * no longer applies.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobGuard {
    public final CameraCommandController owner;
    public final long generation;
    public final Job job;

    public JobGuard(CameraCommandController owner, long generation, Job job, long unused) {
        this.owner = owner;
        this.generation = generation;
        this.job = job;
    }

    public final boolean isValid() {
        // Valid only if the owner's state is not disposed, the owner's ownerSeq still equals the
        // captured generation, and the job is either absent or not cancelled. Any later bump of
        // ownerSeq makes older guards invalid.
        return !this.owner.state.isDisposed() && this.owner.ownerSeq == this.generation && (this.job == null || !this.job.isCancelled());
    }
}
