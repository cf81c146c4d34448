/*
 * Completion callback for a CompletableJob. By index, it hands the job and the Throwable argument
 * to one of three external handlers, and any other index just completes the job. The argument is
 * cast to Throwable before the switch, so every index needs a Throwable or null.
 */
package unnamed;

import androidx.camera.camera2.pipe.internal.GraphSessionLock;

import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.websocket.PingPongKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableJob;

public final class JobCompletionHandler implements Function1 {
    public final int index;
    public final CompletableJob job;

    public JobCompletionHandler(CompletableJob completableJob, int n) {
        this.index = n;
        this.job = completableJob;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        CompletableJob completableJob = this.job;
        Throwable th = (Throwable) obj;
        switch (i) {
            // Indexes 0 to 2 return whatever their handler returns; the default branch ignores the
            // Throwable and returns Unit.
            case 0:
                return GraphSessionLock.a(completableJob, th);
            case 1:
                return HttpRequestLifecycleKt.b(completableJob, th);
            case 2:
                return PingPongKt.a(completableJob, th);
            default:
                completableJob.complete();
                return Unit.INSTANCE;
        }
    }
}
