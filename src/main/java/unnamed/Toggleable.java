/*
 * A single-method contract that reports whether an object is currently enabled.
 */
package unnamed;

public interface Toggleable {

    public abstract boolean isEnabled();
}
