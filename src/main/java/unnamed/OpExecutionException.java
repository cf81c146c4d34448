/*
 * Runtime exception raised when an op in a Program fails. It carries the program, the op number,
 * the value context and the source location. Its message is built on demand from a trace of ops.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class OpExecutionException extends RuntimeException {
   public final Program program;
   public final int opNumber;
   public final ValueList context;
   public final SourceLocation location;

   public OpExecutionException(Program program, ValueList context, SourceLocation location, int opNumber, Exception cause) {
      super((Throwable)cause);
      this.program = program;
      this.context = context;
      this.location = location;
      this.opNumber = opNumber;
   }

   @Override
   public final String getMessage() {
      // Last 50 trace lines, joined by newlines
      String trace = CollectionsKt.p(CollectionsKt.takeLast(SequencesKt.toList(SequencesKt.sequence(new OpTraceSequence(this, null))), 50), "\n", null, null, 0, null, 62);
      // The message is rebuilt on every getMessage call, so the trace sequence is walked again
      // each time.
      return StringsKt.z0("\n            |Failed to execute op number " + this.opNumber + ":\n            |" + trace + "\n            ");
   }
}
