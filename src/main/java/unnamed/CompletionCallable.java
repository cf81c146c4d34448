/*
 * Callable that runs the pending work of an ExecutorTask's runner and returns Unit.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CompletionCallable implements Callable {
    public final int kind;
    public final ExecutorTask this$0;

    public CompletionCallable(ExecutorTask executorTask, int i) {
        this.kind = i;
        this.this$0 = executorTask;
    }

    @Override
    public final Object call() {
        // Both branches do the same thing, so kind does not change the outcome: each call runs
        // runPending on this$0.runner once.
        switch (this.kind) {
            case 0:
                this.this$0.runner.runPending();
                return Unit.INSTANCE;
            default:
                this.this$0.runner.runPending();
                return Unit.INSTANCE;
        }
    }
}
