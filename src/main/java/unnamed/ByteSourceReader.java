/*
 * Reads the whole contents of an archive path into memory. The constructor builds a byte source
 * from the path and factory, and loadBytes opens a stream for the requested path, copies it into a
 * buffer and returns the bytes read back. The stream and the buffer are closed on both the success
 * and the failure path, and any exception, checked or not, escapes unwrapped through sneakyThrow.
 */
package unnamed;

import java.util.Map;

import kotlin.ExceptionsKt;

public final class ByteSourceReader {
   public final Map properties;
   public final ByteSourceProvider source;

   public ByteSourceReader(SourceFactory factory, Map properties, ArchivePath path) {
      this.properties = properties;
      this.source = ByteSources.create(path, factory, new SourceLambda(12));
   }

   public final Object loadBytes(ArchivePath path) {
      try {
         ByteStream stream = this.source.open(path);
         Buffer2 buffer = new Buffer2();
         byte[] bytes;
         try {
            buffer.write(stream);
            // The bytes are read out before the stream is closed and the buffer released, so the
            // returned array does not depend on either resource.
            bytes = buffer.readAll(buffer.defaultSize);
         } catch (Throwable e) {
            // Release both resources; a failure while closing is kept as suppressed.
            try {
               stream.close();
            } catch (Throwable closeError) {
               ExceptionsKt.addSuppressed(e, closeError);
            }
            try {
               buffer.release();
            } catch (Throwable closeError) {
               ExceptionsKt.addSuppressed(e, closeError);
            }
            throw e;
         }

         try {
            stream.close();
         } finally {
            buffer.release();
         }
         return bytes;
      } catch (Throwable e) {
         // The original Throwable passes through as is, so callers see the real cause rather than
         // a wrapper exception.
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
