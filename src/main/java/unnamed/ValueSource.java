/*
 * Supplies a string value on request through getValue.
 */
package unnamed;

public interface ValueSource {
    String getValue();
}
