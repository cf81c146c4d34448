package unnamed;

public abstract class ClassValueAvailability {
    public static final boolean hasClassValue;

    static {
        // Any failure to load the class, errors included, yields false.
        boolean z;
        try {
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        hasClassValue = z;
    }
}
