/*
 * Points at one entry, by index, in the flat table of an EmojiMetadataRepo. acquireBuffer
 * positions a per-thread TableCursor on that entry, and toString reads the entry's id and
 * codepoints through it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GlyphInfo {
   /**
    * One TableCursor per thread, created lazily and reused by every GlyphInfo on that thread.
    */
   public static final ThreadLocal threadBuffer = new ThreadLocal<>();
   public volatile int cachedHash;
   public final EmojiMetadataRepo table;
   public final int index;

   public GlyphInfo(EmojiMetadataRepo table, int index) {
      this.table = table;
      this.index = index;
      this.cachedHash = 0;
   }

   public final TableCursor acquireBuffer() {
      ThreadLocal buffers = threadBuffer;
      TableCursor cursor = (TableCursor)buffers.get();
      if (cursor == null) {
         cursor = new TableCursor();
         buffers.set(cursor);
      }
      // Each call moves the shared cursor, so a returned cursor is valid only until the next
      // acquireBuffer call on the same thread.
      this.table.root.get(cursor, this.index);
      return cursor;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      FlatTable cursor = this.acquireBuffer();
      // An offset of 0 means the field is absent, and the id then defaults to 0.
      int offset = cursor.offset(4);
      int id;
      if (offset != 0) {
         id = ((ByteBuffer)cursor.buffer).getInt(offset + cursor.position);
      } else {
         id = 0;
      }

      builder.append(Integer.toHexString(id));
      builder.append(", codepoints:");
      int count = this.acquireBuffer().codepointCount();

      for (int i = 0; i < count; i++) {
         // Reacquires the cursor on each pass, because any other acquireBuffer call would have
         // moved it.
         builder.append(Integer.toHexString(this.acquireBuffer().codepointAt(i)));
         builder.append(" ");
      }

      return builder.toString();
   }
}
