/*
 * A cancellation exception with a fixed message that keeps a reference to the runner that was
 * cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RunnerCancelledException extends CancellationException {
   public final ComposeHelper runner;

   public RunnerCancelledException(ComposeHelper runner) {
      super("Cancelled isolated runner");
      this.runner = runner;
   }
}
