/*
 * Provides one shared instance of PlaceholderBase, adding no members of its own.
 */
package unnamed;

public final class DefaultPlaceholder extends PlaceholderBase {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
