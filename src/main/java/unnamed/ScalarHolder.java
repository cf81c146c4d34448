/*
 * Mutable holder for a boolean, a long and a double, which start as false, 0 and 0.0.
 */
package unnamed;

public final class ScalarHolder {
    public boolean flag;
    public long count;
    public double ratio;
}
