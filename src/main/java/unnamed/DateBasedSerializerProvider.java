/*
 * Hands out the kotlinx-datetime serializer for date-based DateTimeUnit values, returning its
 * INSTANCE singleton on every call.
 */
package unnamed;

import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;

public final class DateBasedSerializerProvider {
    public final ValueSerializer serializer() {
        return DateBasedDateTimeUnitSerializer.INSTANCE;
    }

    public DateBasedSerializerProvider() {
    }
}
