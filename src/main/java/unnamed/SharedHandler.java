/*
 * Declares nine SharedHandler constants named for fill and color properties. The class adds no
 * members to UiHelpers3, so the constants differ only by identity.
 */
package unnamed;

public final class SharedHandler extends UiHelpers3 {
    public static final SharedHandler fillColor = new SharedHandler();
    public static final SharedHandler fillColorSecondary = new SharedHandler();
    public static final SharedHandler fillColorTertiary = new SharedHandler();
    public static final SharedHandler colorColorize = new SharedHandler();
    public static final SharedHandler colorBrightness = new SharedHandler();
    public static final SharedHandler colorContrast = new SharedHandler();
    public static final SharedHandler colorSaturation = new SharedHandler();
    public static final SharedHandler colorTone = new SharedHandler();
    public static final SharedHandler colorPixStep = new SharedHandler();
}
