/*
 * Response body backed by a fixed source and length. Its media type is parsed from the
 * content-type string on each reader call.
 */
package unnamed;

import kotlin.text.Regex;

public final class StringResponseBody extends AbstractDecoder {
    public final String contentType;
    public final long contentLength;
    public final BufferedSource3 source;

    public StringResponseBody(String contentType, long contentLength, BufferedSource3 source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long capacity() {
        // Returns the length exactly as given at construction.
        return this.contentLength;
    }

    @Override
    public ContentResolverSource source() {
        return this.source;
    }

    @Override
    public ContentMediaType reader() {
        String contentType = this.contentType;
        // Returns null both when no content type was given and when the parser rejects it with
        // IllegalArgumentException, so callers cannot tell a missing type from a malformed one.
        if (contentType != null) {
            Regex pattern = ContentMediaType.PATTERN;
            try {
                return MediaTypeParser.parse(contentType);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
