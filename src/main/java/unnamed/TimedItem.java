/*
 * Content body with a fixed timestamp and a Buffer2 returned as its source. It reports no content
 * type.
 */
package unnamed;

public final class TimedItem extends ContentBody {
   public final long timestamp;
   public final Buffer2 value;

   public TimedItem(long timestamp, Buffer2 value) {
      this.timestamp = timestamp;
      this.value = value;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final ContentResolverSource getSource() {
      return this.value;
   }

   /**
    * Always null here.
    */
   @Override
   public final ContentType getContentType() {
      return null;
   }
}
