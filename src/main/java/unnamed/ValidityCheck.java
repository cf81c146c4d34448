/*
 * Single-method contract that reports whether the implementing object is valid.
 */
package unnamed;

public interface ValidityCheck {
    boolean isValid();
}
