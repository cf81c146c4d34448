/*
 * Adds a field value in a given unit to the wrapped AdjustableState. It uses the state's
 * DateAdjuster when present and adjustable, otherwise adjustDirectly from origin.
 */
package unnamed;

public final class DurationAdder {

    public final AdjustableState dateTime;

    public DurationAdder(AdjustableState dateTime) {
        super();
        this.dateTime = dateTime;
    }

    public final long addFieldValue(int unit, long fieldValue) {
        AdjustableState adjustedDateTime = this.dateTime;
        // Written into the shared state before either branch, so the unit persists after the call.
        adjustedDateTime.unit = unit;
        DateAdjuster dateAdjuster = adjustedDateTime.adjuster;
        if (dateAdjuster != null && adjustedDateTime.isAdjustable()) {
            int currentUnit = adjustedDateTime.unit;
            return dateAdjuster.adjust(adjustedDateTime.base, currentUnit, fieldValue);
        }
        return adjustedDateTime.adjustDirectly(adjustedDateTime.origin, fieldValue, unit);
    }
}
