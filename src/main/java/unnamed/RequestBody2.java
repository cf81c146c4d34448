/*
 * Abstract request body: subclasses provide contentType and writeTo. Static create overloads pick
 * a concrete body for strings, byte arrays, files, paths, file descriptors or Defaults content.
 * Byte and string inputs go through RequestBodies helpers, while other inputs construct
 * FileRequestBody, PathRequestBody, FileDescriptorRequestBody or BytesRequestBody directly. sha256
 * reuses writeTo to hash the body by streaming it into a discarding sink.
 */
package unnamed;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.JvmStatic;

public abstract class RequestBody2 {
    public static final RequestBodies Companion = new RequestBodies();
    /**
     * Shared empty body with no media type and Defaults.EMPTY as its content.
     */
    public static final RequestBody2 EMPTY = new BytesRequestBody(
            null,
            Defaults.EMPTY
    );

    @JvmStatic
    public static final RequestBody2 create(ArchivePath file, FileSystemProvider nIOSystem, MediaType mediaType) {
        Companion.getClass();
        file.getClass();
        nIOSystem.getClass();
        return new PathRequestBody(file, nIOSystem, mediaType);
    }

    /**
     * Subclasses that don't override this report -1, a negative length that callers must allow
     * for.
     */
    public long contentLength() {
        return -1;
    }

    public abstract MediaType contentType();

    public boolean isDuplex() {
        return false;
    }

    /**
     * The result is decided by type: only FileDescriptorRequestBody instances, including its
     * subclasses, report true, unless a subclass overrides this method.
     */
    public boolean isOneShot() {
        return this instanceof FileDescriptorRequestBody;
    }

    /**
     * sha256 relies on this method writing the full content into the sink it is given.
     */
    public abstract void writeTo(ByteSink3 sink) throws IOException;

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'file' argument first to fix Java", replaceWith = @ReplaceWith(expression = "file.asRequestBody(contentType)", imports = "okhttp3.RequestBody.Companion.asRequestBody"))
    @JvmStatic
    public static final RequestBody2 create(MediaType mediaType, File file) {
        Companion.getClass();
        file.getClass();
        return new FileRequestBody(mediaType, file);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'content' argument first to fix Java", replaceWith = @ReplaceWith(expression = "content.toRequestBody(contentType)", imports = "okhttp3.RequestBody.Companion.toRequestBody"))
    @JvmStatic
    public static final RequestBody2 create(MediaType mediaType, String str) {
        Companion.getClass();
        str.getClass();
        return RequestBodies.createBodyFromString(str, mediaType);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'content' argument first to fix Java", replaceWith = @ReplaceWith(expression = "content.toRequestBody(contentType, offset, byteCount)", imports = "okhttp3.RequestBody.Companion.toRequestBody"))
    @JvmStatic
    public static final RequestBody2 create(MediaType mediaType, byte[] bArr) {
        Companion.getClass();
        bArr.getClass();
        return RequestBodies.createBody(mediaType, bArr, 0, bArr.length);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'content' argument first to fix Java", replaceWith = @ReplaceWith(expression = "content.toRequestBody(contentType, offset, byteCount)", imports = "okhttp3.RequestBody.Companion.toRequestBody"))
    @JvmStatic
    public static final RequestBody2 create(MediaType mediaType, byte[] bArr, int i) {
        Companion.getClass();
        bArr.getClass();
        // The body runs from offset i to the end of the array; for a 10-byte array with i = 4,
        // byteCount is 6.
        return RequestBodies.createBody(mediaType, bArr, i, bArr.length - i);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'content' argument first to fix Java", replaceWith = @ReplaceWith(expression = "content.toRequestBody(contentType, offset, byteCount)", imports = "okhttp3.RequestBody.Companion.toRequestBody"))
    @JvmStatic
    public static final RequestBody2 create(MediaType mediaType, byte[] bArr, int i, int i2) {
        Companion.getClass();
        bArr.getClass();
        return RequestBodies.createBody(mediaType, bArr, i, i2);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'content' argument first to fix Java", replaceWith = @ReplaceWith(expression = "content.toRequestBody(contentType)", imports = "okhttp3.RequestBody.Companion.toRequestBody"))
    @JvmStatic
    public static final RequestBody2 create(MediaType mediaType, Defaults content) {
        Companion.getClass();
        content.getClass();
        return new BytesRequestBody(mediaType, content);
    }

    @JvmStatic
    public static final RequestBody2 create(String str, MediaType mediaType) {
        Companion.getClass();
        return RequestBodies.createBodyFromString(str, mediaType);
    }

    @JvmStatic
    public static final RequestBody2 create(byte[] bArr) {
        Companion.getClass();
        bArr.getClass();
        return RequestBodies.createBody$default(null, bArr, 0, 7);
    }

    @JvmStatic
    public static final RequestBody2 create(byte[] bArr, MediaType mediaType) {
        Companion.getClass();
        bArr.getClass();
        return RequestBodies.createBody$default(mediaType, bArr, 0, 6);
    }

    @JvmStatic
    public static final RequestBody2 create(byte[] bArr, MediaType mediaType, int i) {
        Companion.getClass();
        bArr.getClass();
        return RequestBodies.createBody$default(mediaType, bArr, i, 4);
    }

    @JvmStatic
    public static final RequestBody2 create(byte[] bArr, MediaType mediaType, int i, int i2) {
        Companion.getClass();
        return RequestBodies.createBody(mediaType, bArr, i, i2);
    }

    @JvmStatic
    public static final RequestBody2 create(Defaults content, MediaType mediaType) {
        Companion.getClass();
        content.getClass();
        return new BytesRequestBody(mediaType, content);
    }

    @JvmStatic
    public static final RequestBody2 create(File file, MediaType mediaType) {
        Companion.getClass();
        file.getClass();
        return new FileRequestBody(mediaType, file);
    }

    @JvmStatic
    public static final RequestBody2 create(FileDescriptor fileDescriptor, MediaType mediaType) {
        Companion.getClass();
        fileDescriptor.getClass();
        // Bodies from this overload are the ones for which isOneShot reports true.
        return new FileDescriptorRequestBody(fileDescriptor, mediaType);
    }

    /**
     * Builds the chain BufferedSink, then HashingSink, then DiscardingSink, and lets writeTo fill
     * it. It returns the digest taken from the hashing sink; the written bytes themselves are
     * dropped.
     */
    public final Defaults sha256() throws IOException, NoSuchAlgorithmException {
        DiscardingSink discardingSink = new DiscardingSink();
        HashingSink hashingSink = new HashingSink(discardingSink);
        BufferedSink bufferedSink = new BufferedSink(hashingSink);
        try {
            this.writeTo(bufferedSink);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(bufferedSink, e);
            }
        }
        // On success, the sink is closed with no cause, and only then is the digest taken.
        CloseableKt.closeFinally(bufferedSink, null);

        // digest() completes the hash held by the hashing sink's MessageDigest, and the resulting
        // bytes are wrapped in Defaults.
        return new Defaults(Objects.requireNonNull(hashingSink.messageDigest.digest()));
    }
}
