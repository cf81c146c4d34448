/*
 * Declares one accessor that returns a value typed as Object.
 */
package unnamed;

public interface ValueHolder3 {
    Object getValue();
}
