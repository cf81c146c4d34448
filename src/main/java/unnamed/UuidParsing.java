/*
 * Parses text to a Uuid, giving null for null input or any parse failure.
 */
package unnamed;

import kotlin.uuid.Uuid;

public abstract class UuidParsing {
    public static final Uuid parseUuidOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Uuid.Companion.parse(text);
        } catch (Throwable th) {
            return null;
        }
    }
}
