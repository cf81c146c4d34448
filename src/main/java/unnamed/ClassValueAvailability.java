/*
 * Records once, at class load, whether the runtime can load java.lang.ClassValue; any throwable
 * counts as no.
 */
package unnamed;

public abstract class ClassValueAvailability {
    public static final boolean hasClassValue;

    static {
        boolean available;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable unused) {
            available = false;
        }
        hasClassValue = available;
    }
}
