/*
 * A request body backed by a file. Its length is read from the file on each call, and writeTo
 * copies the whole file into the given sink.
 */
package unnamed;

import java.io.File;

import kotlin.io.CloseableKt;

public final class FileRequestBody extends RequestBody2 {
    public final ContentMediaType mediaType;
    public final File file;

    public FileRequestBody(ContentMediaType a, File b) {
        this.mediaType = a;
        this.file = b;
    }

    @Override
    public final long contentLength() {
        return this.file.length();
    }

    @Override
    public final ContentMediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(ByteSink3 byteSink3) {
        // The file is opened anew on each writeTo, so the body can be written more than once.
        FileSource source = MathHelper.fileSource(this.file);
        try {
            ((BufferedSink) byteSink3).writeAll(source);
        } catch (Throwable e) {
            // On failure, closeFinally closes the source while the original error keeps
            // propagating. On success, the source is closed below with no cause.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(source, e);
            }
        }
        CloseableKt.closeFinally(source, null);
    }
}
