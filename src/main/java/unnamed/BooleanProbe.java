/*
 * Single-method contract that reports whether something is currently active.
 */
package unnamed;

public interface BooleanProbe {
    boolean isActive();
}
