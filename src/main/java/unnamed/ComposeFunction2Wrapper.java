/*
 * Holds the arguments for one styledContent call and replays it as a two-argument composable
 * lambda, taking only the composer from the invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFunction2Wrapper implements Function2 {
    public final TextStyle textStyle;
    public final long color;
    public final ModifierChain fontFamily;
    public final long letterSpacing;
    public final float fontSize;
    public final float lineHeight;
    public final ViewportInsets shadow;
    public final Function2 content;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Parameters arrive with color after letterSpacing and are passed to styledContent in this
     * same order, not in field declaration order.
     */
    public ComposeFunction2Wrapper(
            TextStyle textStyle,
            ModifierChain fontFamily,
            float fontSize,
            float lineHeight,
            long letterSpacing,
            long color,
            ViewportInsets shadow,
            Function2 content,
            int changedFlags,
            int extraFlags
    ) {
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.color = color;
        this.shadow = shadow;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object o2) {
        ComposeContext h = (ComposeContext) composer;
        ((Integer) o2).intValue();
        // Bit 0 is set before updateChangedFlags, so stored flags of 4 become 5; extraFlags is
        // passed on unchanged.
        int i2 = ComposeUtils.updateChangedFlags(changedFlags | 1);

        ComposeSupport.styledContent(
                textStyle,
                fontFamily,
                fontSize,
                lineHeight,
                letterSpacing,
                color,
                shadow,
                content,
                h,
                i2,
                extraFlags
        );

        return Unit.INSTANCE;
    }
}
