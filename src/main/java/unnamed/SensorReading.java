/*
 * Declares getters for a reading's value, unit, count, source, validity and status.
 */
package unnamed;

public interface SensorReading extends Density3 {
	Double getValue();
	DoubleRange getUnit();
	Integer getCount();
	DrawState getSource();
	boolean isValid();
	SensorStatus getStatus();
}
