/*
 * Records end of input on a filtered source. The first read that gets -1 from the delegate sets
 * exhausted and reports trailers with empty headers, and every later read answers -1 at once.
 * Closing before that point reports trailers with an empty state instead.
 */
package unnamed;

public final class EofAwareSource extends FilterSource {
   public boolean exhausted;

   @Override
   public final long read(long byteCount, Buffer2 sink) {
      // Dereferences sink so that a null sink fails with NullPointerException before any other
      // check.
      sink.getClass();
      if (!(byteCount < 0L)) {
         if (!this.closed) {
            if (this.exhausted) {
               return -1L;
            } else {
               long read = super.read(byteCount, sink);
               if (read == -1L) {
                  // Set before readTrailers, so later reads return -1 without calling the delegate
                  // again.
                  this.exhausted = true;
                  this.readTrailers(Headers2.EMPTY);
                  return -1L;
               } else {
                  return read;
               }
            }
         } else {
            UiUtils.throwIllegalStateForMessage("closed");
            return 0L;
         }
      } else {
         UiUtils.throwIllegalArgumentForObject(MessageFormatter.describeWithPrefix(byteCount, "byteCount < 0: "));
         return 0L;
      }
   }

   @Override
   public final void close() {
      if (!this.closed) {
         if (!this.exhausted) {
            this.readTrailers(SourceState.EMPTY);
         }

         this.closed = true;
      }
   }

   public EofAwareSource(SourceState state, SourceOrigin origin) {
      super(state, origin);
   }
}
