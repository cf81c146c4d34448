/*
 * Captures every argument of a ContentLayout.Content call so it can be replayed as a Compose-style
 * lambda that takes a composer and a changed value. Each invoke casts the composer and rebuilds
 * the two change-flag words from the stored flags. It then passes all stored values on and returns
 * Unit. The changed argument given to invoke is not read; only the captured flags feed the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    // Arguments forwarded to ContentLayout.Content on each invocation
    public final ModifierChain theme;
    public final TypographySpec typography;
    public final long minWidth;
    public final long maxWidth;
    public final long minHeight;
    public final long maxHeight;
    public final Function2 header;
    public final sj8 leadingSlot;
    public final sj8 trailingSlot;
    public final Function0 onClick;
    public final Alignment2 shape;
    public final ComposableContent2 contentColor;
    public final ComposableContent2 disabledColor;
    public final float elevation;
    public final ScaleProvider border;
    /**
     * flagsA and flagsB keep the flags exactly as captured; invoke converts them again on every
     * call.
     */
    public final int flagsA;
    public final int flagsB;

    public ContentLambda(
            ModifierChain theme,
            TypographySpec typography,
            long minWidth,
            long maxWidth,
            long minHeight,
            long maxHeight,
            Function2 header,
            sj8 leadingSlot,
            sj8 trailingSlot,
            Function0 onClick,
            Alignment2 shape,
            ComposableContent2 contentColor,
            ComposableContent2 disabledColor,
            float elevation,
            ScaleProvider border,
            int flagsA,
            int flagsB
    ) {
        this.theme = theme;
        this.typography = typography;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.header = header;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.onClick = onClick;
        this.shape = shape;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.elevation = elevation;
        this.border = border;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Cast arguments to expected types
        d91 internalComposer = (d91) composer;

        // Only the first word gets bit 0 set before conversion: for flagsA = 6, interleaveBits
        // receives 7, while flagsB is converted as stored.
        int internalChangedA = ComposeSupport.interleaveBits(flagsA | 1);
        int internalChangedB = ComposeSupport.interleaveBits(flagsB);

        // The arguments must follow Content's parameter order exactly: the composer goes after
        // border and before the two converted flag words.
        ContentLayout.Content(
                theme,
                typography,
                minWidth,
                maxWidth,
                minHeight,
                maxHeight,
                header,
                leadingSlot,
                trailingSlot,
                onClick,
                shape,
                contentColor,
                disabledColor,
                elevation,
                border,
                internalComposer,
                internalChangedA,
                internalChangedB
        );

        // The call is made only for its effect, so Unit.INSTANCE fills Function2's Object result.
        return Unit.INSTANCE;
    }
}
