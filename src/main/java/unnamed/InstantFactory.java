/*
 * Builds LegacyInstant values from text or from epoch parts. parseInstant decodes the text through
 * the decoder, parses it to a kotlin.time.Instant, then hands its seconds and nanoseconds to
 * fromEpochSeconds, which clamps values outside the java.time.Instant range.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.Instant;
import java.util.Objects;

import kotlinx.datetime.serializers.InstantSerializer;

public final class InstantFactory {

    public final xv3 serializer() {
        return InstantSerializer.INSTANCE;
    }

    public static LegacyInstant parseInstant(String text, JsonElementLoader decoder) {
        // A null text or decoder fails here with NullPointerException, before any parsing starts.
        text.getClass();

        decoder.getClass();

        try {
            kotlin.time.Instant parse = InstantValue.parse((InstantValue) ((e1) decoder).e(text));
            InstantFactory companion = LegacyInstant.Companion;
            long epochSeconds = parse.getEpochSeconds();

            long nsec = parse.getNanosecondsOfSecond();
            companion.getClass();

            return fromEpochSeconds(epochSeconds, nsec);
        } catch (IllegalArgumentException ex) {
            // Only IllegalArgumentException is rewrapped, as il1 carrying the original text and
            // cause.
            throw new il1("Failed to parse an instant from '" + String.valueOf(text) + "'", ex);
        }
    }

    // Out-of-range values clamp to the maximum or minimum instant.
    public static LegacyInstant fromEpochSeconds(long seconds, long nanos) {
        try {
            Instant sec = Objects.requireNonNull(Instant.ofEpochSecond(seconds, nanos));
            return new LegacyInstant(sec);
        } catch (Exception exx) {
            if ((exx instanceof ArithmeticException)
                    || (exx instanceof DateTimeException)) {
                // Only the sign of seconds picks the bound, so zero seconds counts as non-positive
                // and yields MIN_VALUE.
                LegacyInstant res = seconds > 0L ? LegacyInstant.MAX_VALUE : LegacyInstant.MIN_VALUE;
                return res;
            }
            // Any other exception propagates unchanged.
            throw exx;
        }
    }
}
