/*
 * Abstract hook: subclasses decide what update does with the given DrawScope2.
 */
package unnamed;

public abstract class StateUpdater {
    public abstract void update(DrawScope2 drawScope);
}
