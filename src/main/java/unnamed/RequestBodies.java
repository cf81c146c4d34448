/*
 * Builds RequestBody instances from byte ranges or strings. A string is encoded with the charset
 * named in the media type's parameters. When no charset is named or the name is unusable, it falls
 * back to UTF-8 and appends a charset=utf-8 parameter to the media type. Every path ends in
 * createBody, which checks the offset and count against the array length before building.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RequestBodies {
    public static RequestBody createBody(MediaType mediaType, byte[] bArr, int i, int i2) {
        bArr.getClass();
        CloseUtil.checkOffsetAndCount(bArr.length, i, i2);
        // The RequestBody constructor takes the count before the offset, the reverse of this
        // method's order.
        return new RequestBody(mediaType, bArr, i2, i);
    }

    public static RequestBody createBodyFromString(String string, MediaType mediaType) {
        string.getClass();
        Charset charset = Charsets.UTF_8;
        if (mediaType != null) {
            Regex regex = MediaType.PATTERN;
            String[] parameters = mediaType.parameters;
            // The last even index at or below length - 1: 4 entries give 2, and an empty array
            // gives -1, so the loop is skipped.
            int progressionLastElement = ProgressionUtilKt.getProgressionLastElement(0, parameters.length - 1, 2);
            // parameters hold alternating names and values
            String charsetName = null;
            if (progressionLastElement >= 0) {
                int i = 0;
                while (true) {
                    // Names compare ignoring case, so CHARSET matches too, and the first match
                    // wins.
                    if (StringsKt.equals(parameters[i], "charset", true)) {
                        charsetName = parameters[i + 1];
                        break;
                    }
                    if (i == progressionLastElement) {
                        break;
                    }
                    i += 2;
                }
            }
            if (charsetName != null) {
                try {
                    charset = Charset.forName(charsetName);
                } catch (IllegalArgumentException unused) {
                    charset = null;
                }
            } else {
                charset = null;
            }
            // Both a missing and an unusable charset reach this branch; if the amended type cannot
            // be parsed, the body gets no media type.
            if (charset == null) {
                charset = Charsets.UTF_8;
                String str4 = mediaType + "; charset=utf-8";
                try {
                    mediaType = MediaTypes.parse(str4);
                } catch (IllegalArgumentException unused2) {
                    mediaType = null;
                }
            }
        }
        Pair t = TuplesKt.to(charset, mediaType);
        Charset charset4 = (Charset) t.component1();
        MediaType mediaType2 = (MediaType) t.component2();
        // The bytes use the resolved charset, so their length can differ from the string length.
        byte[] bytes = string.getBytes(charset4);
        bytes.getClass();
        return createBody(mediaType2, bytes, 0, bytes.length);
    }

    public static RequestBody createBody$default(MediaType mediaType, byte[] bArr, int i, int mask) {
        // Bit 1 drops the media type and bit 2 resets the offset to 0. The count is always the
        // rest of the array after the offset.
        int offset = (mask & 2) != 0 ? 0 : i;
        return createBody((mask & 1) != 0 ? null : mediaType, bArr, offset, bArr.length - offset);
    }
}
