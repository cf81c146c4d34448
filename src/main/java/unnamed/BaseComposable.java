/*
 * Abstract subclass of MapUtils2 that adds no members of its own.
 */
package unnamed;

public abstract class BaseComposable extends MapUtils2 {
}
