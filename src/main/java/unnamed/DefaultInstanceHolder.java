/*
 * A final HolderBase subclass with one shared instance, created when the class loads.
 */
package unnamed;

public final class DefaultInstanceHolder extends HolderBase {
    public static final DefaultInstanceHolder instance = new DefaultInstanceHolder();
}
