/*
 * Declares an abstract ElementNode subtype that adds no members.
 */
package unnamed;

public abstract class ElementBase extends ElementNode {
}
