/*
 * Returns the shared generated serializer for MemoryErrorStack; every call gives the same
 * INSTANCE.
 */
package unnamed;

import sh.measure.android.exceptions.MemoryErrorStack$$serializer;

public final class ErrorStackSerializers {
    public final KSerializer serializer() {
        return MemoryErrorStack$$serializer.INSTANCE;
    }
}
