package unnamed;

/**
 * Subclass with no members; it inherits everything from Defaults10 unchanged.
 */
public final class EmptyExtension extends Defaults10 {
}
