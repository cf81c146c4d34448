/*
 * Abstract subclass of ComposeBaseNode that declares no members of its own.
 */
package unnamed;

public abstract class ComposableBase extends ComposeBaseNode {
}
