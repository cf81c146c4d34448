/*
 * Provides one shared instance of a UiHelpers3 subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultEmpty extends UiHelpers3 {
    public static final DefaultEmpty instance = new DefaultEmpty();
}
