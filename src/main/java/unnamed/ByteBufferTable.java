/*
 * Resolves one element of a vector field in a ByteBuffer of offset-linked tables and loads its
 * table position and vtable into a TableCursor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferTable extends TableBase {
    // Points the cursor at the i-th table of the vector stored in field slot 6.
    public final void readVectorEntry(TableCursor cursor, int i) {
        int offset = this.fieldOffset(6);
        // An offset of 0 means the field is absent, and the cursor is left unchanged.
        if (offset != 0) {
            int i2 = offset + this.bufferPosition;
            // The field holds an offset relative to itself, and the vector's first 4 bytes come
            // before its 4-byte entries, e.g. a field at 100 holding 20 puts entry 2 at 100 + 20 +
            // 4 + 8 = 132.
            final int i3 = i2 + (i * 4) + ((ByteBuffer) this.buffer).getInt(i2) + 4;
            final int tablePosition = ((ByteBuffer) this.buffer).getInt(i3) + i3;
            final ByteBuffer buffer = (ByteBuffer) this.buffer;
            cursor.buffer = buffer;
            if (buffer != null) {
                cursor.position = tablePosition;
                // The table's first int is subtracted from its position to reach the vtable, whose
                // leading short becomes vtableSize.
                final int vtablePosition = cursor.vtablePosition = tablePosition - buffer.getInt(tablePosition);
                cursor.vtableSize = ((ByteBuffer) cursor.buffer).getShort(vtablePosition);
                return;
            }
            cursor.position = 0;
            cursor.vtablePosition = 0;
            cursor.vtableSize = 0;
        }
    }
}
