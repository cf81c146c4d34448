/*
 * Holds one ColorValue2, created with each instance and never replaced.
 */
package unnamed;

public final class StateHolder10 {
    public final ColorValue2 store = new ColorValue2();

    public StateHolder10() {
    }
}
