/*
 * Abstract subclass of LayerBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseLayer extends LayerBase {
}
