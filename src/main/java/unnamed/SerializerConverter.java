/*
 * Converts between values and field holders in one of two modes chosen by kind. kind 0 maps an
 * InstantValue to and from its CalendarEntry contents. Any other kind maps a DateTimeValue to and
 * from a MutableIntPair holding year and month number. structure returns the supplied format
 * structure in both modes.
 */
package unnamed;

public final class SerializerConverter extends ValueFormat {

    public final int kind;
    public final FormatStructure source;

    public SerializerConverter(FormatStructure layoutRef, int id) {
        this.kind = id;
        this.source = layoutRef;
        super();
    }

    @Override
    public FormatStructure structure() {
        int id = this.kind;
        return this.source;
    }

    @Override
    public ValueProvider4 emptyValue() {
        int id = this.kind;
        switch (id) {
            case 0:
                return CallableNameCache.nameHolder;
            default:
                return FieldValidator.EMPTY;
        }
    }

    @Override
    public ValueProvider4 toFields(Object inherited) {
        int id = this.kind;
        switch (id) {
            case 0: {
                InstantValue instant = (InstantValue) inherited;
                instant.getClass();
                return instant.contents;
            }
            default: {
                DateTimeValue dateTime = (DateTimeValue) inherited;
                dateTime.getClass();
                // The pair starts with both slots null. It then gets the year first and the month
                // number second, the same order fromFields reads back.
                MutableIntPair pair = new MutableIntPair(null, null);
                pair.first = dateTime.date.getYear();
                pair.second = MonthUtils.number(dateTime.getMonth());
                return pair;
            }
        }
    }

    @Override
    public Object fromFields(ValueProvider4 propValue) {
        int id = this.kind;
        switch (id) {
            case 0:
                ((CalendarEntry) propValue).getClass();
                Object instant = (new InstantValue((CalendarEntry) propValue));
                return instant;
            default:
                ((MutableIntPair) propValue).getClass();
                Number year = (Number) ((MutableIntPair) propValue).first;
                // Each slot is passed to requireField with its field name before use. For example,
                // a pair with a year but a null second slot is checked under the name monthNumber
                // before any DateTimeValue is built.
                FieldValidator.requireField(year, "year");
                int yearValue = year.intValue();
                Number month = (Number) ((MutableIntPair) propValue).second;
                FieldValidator.requireField(month, "monthNumber");
                int monthValue = month.intValue();
                Object dateTime = (new DateTimeValue(yearValue, monthValue));
                return dateTime;
        }
    }
}
