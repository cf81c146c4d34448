/*
 * Keeps a fixed set of text-rendering arguments. When invoked with a composer, it replays them
 * into MapLibreComposeHelpers.renderBasicText and returns Unit. The change flags passed to invoke
 * are ignored apart from the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final String label;
    public final ModifierChain style;
    public final TextStyle colors;
    public final int titleRes;
    public final boolean enabled;
    public final int flags;
    public final int padding;
    public final BrushStyle shape;
    public final TextConfig textStyle;
    public final int minWidth;
    public final int maxWidth;

    public ContentInvoker(String label, ModifierChain style, TextStyle colors, int titleRes, boolean enabled, int flags, int padding, BrushStyle shape, TextConfig textStyle, int minWidth, int maxWidth) {
        this.label = label;
        this.style = style;
        this.colors = colors;
        this.titleRes = titleRes;
        this.enabled = enabled;
        this.flags = flags;
        this.padding = padding;
        this.shape = shape;
        this.textStyle = textStyle;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The change flags come from minWidth with its lowest bit forced on, run through
        // ComposeSupport.interleaveBits. maxWidth goes in as the last argument, after the composer
        // and the flags.
        int changed = ComposeSupport.interleaveBits(minWidth | 1);
        MapLibreComposeHelpers.renderBasicText(label, style, colors, titleRes, enabled, flags, padding, shape, textStyle, composer, changed, maxWidth);
        return Unit.INSTANCE;
    }
}
