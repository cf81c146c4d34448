/*
 * Owns a single StateStore that is created with the holder and never replaced.
 */
package unnamed;

public final class StateHolder {
    public final StateStore store = new StateStore();
}
