/*
 * Nullable integer settings plus a maximum limit. The primary value can also be read and written
 * as a Measurement, which is stored as an Integer in unit 9 and rebuilt from that unit.
 */
package unnamed;

public interface ValueSettings {
    Integer getKind();

    Integer getLevel();

    Integer getPrimary();

    Integer getSecondary();

    Integer getTertiary();

    void setKind(Integer num);

    void setLevel(Integer num);

    void setPrimary(Integer num);

    void setSecondary(Integer num);

    void setTertiary(Integer num);

    ValueLimit getMaximum();

    void setMaximum(ValueLimit value);

    default void setPrimaryMeasurement(Measurement measurement) {
        // Passing null clears the primary value. Otherwise the measurement is converted to unit 9
        // before it is stored.
        setPrimary(measurement != null ? Integer.valueOf(measurement.valueIn(9)) : null);
    }

    default Measurement getPrimaryMeasurement() {
        // A null primary gives null. A stored value of 70, for example, becomes new
        // Measurement(70, 9).
        Number number = getPrimary();
        if (number != null) {
            int intValue = number.intValue();
            return new Measurement(intValue, 9);
        }
        return null;
    }
}
