/*
 * Immutable holder that ties an owning mediator and a result page to one coroutine job.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public final class JobBundle {
    public final PagingMediator owner;
    public final ResultPage scope;
    public final Job job;

    public JobBundle(PagingMediator owner, ResultPage scope, CompletableJob job) {
        // getClass() works as a null check, so a null job fails with NullPointerException before
        // any field is set.
        job.getClass();
        this.owner = owner;
        this.scope = scope;
        this.job = job;
    }
}
