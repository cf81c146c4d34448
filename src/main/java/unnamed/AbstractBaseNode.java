/*
 * Abstract subclass of ComposeUtils2 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseNode extends ComposeUtils2 {
}
