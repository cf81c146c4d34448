/*
 * Declares one method through which an object returns a text description of itself.
 */
package unnamed;

public interface Describable {
    String describe();
}
