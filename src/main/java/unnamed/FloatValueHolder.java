/*
 * Mutable ResultsSource holding a primitive float and an optional boxed Float.
 */
package unnamed;

public final class FloatValueHolder implements ResultsSource {
    public float value;
    public Float optionalValue;
}
