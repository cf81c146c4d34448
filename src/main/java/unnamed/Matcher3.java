/*
 * Single-method predicate interface that tests an arbitrary object.
 */
package unnamed;

public interface Matcher3 {
    boolean test(Object obj);
}
