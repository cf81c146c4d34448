/*
 * Singleton FormatWriter that reports MP3 as its format but never writes it: write checks both
 * arguments for null and then always throws EncodingException.
 */
package unnamed;

import kotlin.collections.SetsKt;

public final class UnsupportedMp3Encoder implements FormatWriter {
    public static final UnsupportedMp3Encoder INSTANCE;
    public static final StandardEncodedFormat format;

    static {
        INSTANCE = new UnsupportedMp3Encoder();
        SetsKt.setOf("mp3");
        format = StandardEncodedFormat.MP3;
    }

    @Override
    public final EncodedFormat getFormat() {
        return UnsupportedMp3Encoder.format;
    }

    @Override
    public final void write(final TimedHandler track, final ByteSink2 output) throws EncodingException {
        // A null track or output fails with NullPointerException before the EncodingException is
        // reached.
        track.getClass();
        output.getClass();
        throw new EncodingException("MP3 encoding is not supported", null, 2);
    }
}
