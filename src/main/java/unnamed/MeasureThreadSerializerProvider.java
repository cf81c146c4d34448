/*
 * Returns the shared generated serializer instance for MeasureThread on every call.
 */
package unnamed;

import sh.measure.android.exceptions.MeasureThread$$serializer;

public final class MeasureThreadSerializerProvider {
    public final KSerializer serializer() {
        return MeasureThread$$serializer.INSTANCE;
    }
}
