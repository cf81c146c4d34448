/*
 * Declares a single callback that decides whether two objects match, answering with a boolean.
 */
package unnamed;

public interface Comparer {
    boolean compare(Object obj, Object obj2);
}
