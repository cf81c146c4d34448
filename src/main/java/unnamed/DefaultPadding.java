/*
 * Holds one shared ContentPadding constant built from the values 28, 8, 28, 8.
 */
package unnamed;

public abstract class DefaultPadding {
    public static final ContentPadding DEFAULT_PADDING = new ContentPadding(28.0F, 8.0F, 28.0F, 8.0F);
}
