/*
 * Declares a double getter and a float getter for implementers to supply.
 */
package unnamed;

public interface DoubleFloatProvider {
    double getDoubleValue();
    float getFloatValue();
}
