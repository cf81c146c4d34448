/*
 * Abstract date-based time unit whose serialization is bound to DateBasedDateTimeUnitSerializer
 * through the ii7 annotation.
 */
package unnamed;

import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;

@ii7(with = DateBasedDateTimeUnitSerializer.class)
public abstract class DateBasedDateTimeUnit extends TimeUnitSpec {
   public static final DateBasedSerializerProvider Companion = new DateBasedSerializerProvider();
}
