/*
 * Abstract subtype of ComposeBaseNode that declares no members of its own.
 */
package unnamed;

public abstract class AbstractScrollNode extends ComposeBaseNode {
}
