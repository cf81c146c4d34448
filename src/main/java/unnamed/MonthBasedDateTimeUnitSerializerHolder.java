/*
 * Returns the kotlinx-datetime singleton serializer for month-based date-time units.
 */
package unnamed;

import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;

public final class MonthBasedDateTimeUnitSerializerHolder {
    public final KSerializer serializer() {
        return MonthBasedDateTimeUnitSerializer.INSTANCE;
    }
}
