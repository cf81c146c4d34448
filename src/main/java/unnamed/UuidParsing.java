package unnamed;

import kotlin.uuid.Uuid;

public abstract class UuidParsing {
    /**
     * A null input and any failure thrown by parse both give null.
     */
    public static final Uuid parseUuidOrNull(String str) {
        if (str == null) {
            return null;
        }
        try {
            return Uuid.Companion.parse(str);
        } catch (Throwable th) {
            return null;
        }
    }
}
