/*
 * Holds compression state over a shared in-memory buffer, and the mode given at construction
 * decides how that state is set up and torn down. Mode 1 creates only the buffer and leaves the
 * compressor and stream unset. Any other mode also builds a Deflater and a sink that writes its
 * output into the buffer.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class MessageDeflater implements Closeable {
    public final int mode;
    public final boolean nowrap;
    public final Buffer2 buffer;
    public Object deflater;
    public Closeable stream;

    public MessageDeflater(boolean noContextTakeover, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.nowrap = noContextTakeover;
                this.buffer = new Buffer2();
                return;
            default:
                this.nowrap = noContextTakeover;
                this.buffer = new Buffer2();
                // Level -1 selects the default compression level, and nowrap true leaves out the
                // zlib header and checksum, producing raw deflate data.
                this.deflater = new Deflater(-1, true);
                this.stream = new DeflaterSink(new BufferedSink(this.buffer), (Deflater) this.deflater, 0);
                return;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (mode) {
            // Mode 0 closes the deflater sink. Any other mode closes the stream if one is set,
            // then clears both the stream and the compressor, so a second close finds null and
            // does nothing.
            case 0:
                ((DeflaterSink) stream).close();
                return;
            default:
                InflaterSource closeable = (InflaterSource) stream;
                if (closeable != null) {
                    closeable.close();
                }
                stream = null;
                deflater = null;
                return;
        }
    }
}
