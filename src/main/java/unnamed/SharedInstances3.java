/*
 * Provides one shared FloatArray(0) and a factory that builds a new FloatArray(6) on each call.
 */
package unnamed;

public abstract class SharedInstances3 {
    public static final FloatArray SHARED = new FloatArray(0);

    public static final FloatArray create() {
        return new FloatArray(6);
    }
}
