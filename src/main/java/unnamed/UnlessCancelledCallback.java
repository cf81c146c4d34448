/*
 * One-argument completion callback that receives a Throwable and runs the stored action only when
 * the job reports it is not cancelled, then returns Unit. The cancellation check happens at call
 * time, so a job cancelled after this object was built suppresses the action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnlessCancelledCallback implements Function1 {
    public final int kind;
    public final Cancellable job;
    public final Function0 action;

    public UnlessCancelledCallback(Cancellable job, Function0 action, int kind) {
        this.kind = kind;
        this.job = job;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Function0 action = this.action;
        Cancellable job = this.job;
        // The argument is cast to Throwable: anything else throws ClassCastException, while null
        // passes the cast.
        Throwable cause = (Throwable) o;
        // All three kind branches perform the same check, so the kind value never alters the
        // outcome.
        switch (kind) {
            case 0:
                if (!job.isCancelled()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!job.isCancelled()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!job.isCancelled()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
