/*
 * Shared constant styling values: two alpha-adjusted colour values, a text style built on
 * blackAlpha with a size packed by UiUtils2.packInt(12), default link styles, two button contents
 * from ButtonComponent and two IndexedLambda instances. Java initializes these static fields in
 * declaration order, so blackAlpha is already set when textStyle reads it.
 */
package unnamed;

public abstract class TextDefaults {
    /**
     * Both colour values use alpha 0.75 through Color2.withAlpha.
     */
    public static final long whiteAlpha = Color2.withAlpha(0.75f, ColorKt.color(4294967295L));
    public static final long blackAlpha = Color2.withAlpha(0.75f, ColorKt.color(4278190080L));
    public static final TextStyle textStyle = new TextStyle(blackAlpha, UiUtils2.packInt(12), null, 0L, 0, 0, 0L, 16777212);
    public static final TextLinkStyles linkStyles = new TextLinkStyles(new StyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, DefaultColor.DEFAULT, null, 61439), null, null, null);
    public static final ComposableContent2 primaryContent = ButtonComponent.primary;
    public static final ComposableContent2 secondaryContent = ButtonComponent.secondary;
    /**
     * The two lambdas differ only in the index passed to IndexedLambda, 6 and 7, and are assigned
     * in the static block below.
     */
    public static final IndexedLambda defaultA;
    public static final IndexedLambda defaultB;

    static {
        defaultA = new IndexedLambda(6);
        defaultB = new IndexedLambda(7);
    }
}
