/*
 * Returns the shared serializer singleton for day-based date-time units.
 */
package unnamed;

import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;

public final class DayBasedUnitCompanion {
    public final KSerializer serializer() {
        return DayBasedDateTimeUnitSerializer.INSTANCE;
    }
}
