/*
 * Wraps a job so that a completion cause can be handed, together with that job, to one of two Ktor
 * client helpers. caseId 0 picks the endpoint helper and every other value picks the timeout
 * helper; the helper's result is returned.
 */
package unnamed;

import io.ktor.client.engine.cio.EndpointKt;
import io.ktor.client.plugins.HttpTimeoutKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class JobCancellationHandler implements Function1 {

    public final int caseId;

    public final Job job;

    public JobCancellationHandler(Job job, int caseId) {
        this.caseId = caseId;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        Job job = this.job;
        Throwable cause = (Throwable) obj;
        switch (caseId) {
            case 0:
                return EndpointKt.a(job, cause);
            default:
                return HttpTimeoutKt.b(job, cause);
        }
    }
}
