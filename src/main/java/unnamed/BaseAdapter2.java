/*
 * Abstract subclass of ComposeUtils2 that declares no members of its own.
 */
package unnamed;

public abstract class BaseAdapter2 extends ComposeUtils2 {
}
