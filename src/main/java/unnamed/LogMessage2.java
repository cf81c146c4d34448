/*
 * Serializable log entry holding a message and a tag; label returns the message and toString
 * returns the tag.
 */
package unnamed;

import net.sylerio.mp_logger.LogData$Message$$serializer;

@SerializedWith
public final class LogMessage2 extends LazyNamedType {
    public static final LogCompanion Companion = new LogCompanion();
    public final String message;
    public final String tag;

    public LogMessage2(int seenFields, String message, String tag) {
        // Bits 0 and 1 of seenFields must both be set; e.g. 1 & 3 is 1, so the helper reports the
        // missing field and throws.
        if (3 != (seenFields & 3)) {
            ComposeSupport.throwInvalidMaskIndices(LogData$Message$$serializer.INSTANCE.getDescriptor(), seenFields, 3);
            throw null;
        }
        this.message = message;
        this.tag = tag;
    }

    @Override
    public final String label() {
        return this.message;
    }

    @Override
    public final String toString() {
        return this.tag;
    }
}
