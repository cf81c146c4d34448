/*
 * Empty abstract subclass of ViewModelBase that declares no members of its own.
 */
package unnamed;

public abstract class BaseLayoutNode extends ViewModelBase {
}
