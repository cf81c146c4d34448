/*
 * Single-method contract that supplies a String through getValue.
 */
package unnamed;

public interface ValueProvider5 {
    String getValue();
}
