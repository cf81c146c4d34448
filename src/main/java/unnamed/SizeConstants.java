/*
 * Sets a maximum height of 200 in a static initializer and also calls ComposeDimens.pack with 16
 * and 8 once, when the class loads.
 */
package unnamed;

public abstract class SizeConstants {
    public static final float maxHeight;

    static {
        ComposeDimens.pack(16.0f, 8.0f);
        maxHeight = 200.0f;
    }
}
