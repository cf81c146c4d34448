/*
 * Returns the shared generated serializer instance for custom event data.
 */
package unnamed;

import sh.measure.android.events.CustomEventData$$serializer;

public final class CustomEventDataCompanion {
    public final JsonObjectCodec serializer() {
        return CustomEventData$$serializer.INSTANCE;
    }
}
