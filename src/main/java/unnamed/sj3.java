/*
 * An IOException type for protocol message parsing errors. Its factories cover input that ends
 * mid-field, invalid UTF-8, and embedded data that claims a negative size.
 */
package unnamed;

import java.io.IOException;

public class sj3 extends IOException {
    public sj3(String message) {
        super(message);
    }

    public sj3(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The factories return the exception instead of throwing it, so callers write throw sj3.c() at
     * the failure point.
     */
    public static sj3 c() {
        return new sj3("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static sj3 a() {
        return new sj3("Protocol message had invalid UTF-8.");
    }

    public static sj3 b() {
        return new sj3("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }
}
