/*
 * Adapts a Deferred into a JobOwner by returning the wrapped Deferred as its job.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class DeferredJobHolder implements JobOwner {
    public final Deferred job;

    public DeferredJobHolder(Deferred job) {
        this.job = job;
    }

    @Override
    public Deferred getJob() {
        return this.job;
    }
}
