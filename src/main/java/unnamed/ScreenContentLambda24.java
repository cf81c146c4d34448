/*
 * Stores every argument of a markdown content render so the call can run later as a Function2
 * taking a Composer. invoke ignores the int it receives and derives the change flags from the
 * stored value instead. It then forwards all fifteen stored values, the Composer and those flags
 * to ContextAccess.renderContent, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class ScreenContentLambda24 implements Function2 {
    public final ConfigStore configStore;
    public final MarkdownColors colors;
    public final TypographyStyle typography;
    public final ModifierChain modifier;
    public final MarkdownPadding padding;
    public final DefaultMarkdownDimens dimens;
    public final ComposableFactory factory;
    public final MarkdownAnnotator annotator;
    public final MarkdownComponents components;
    public final MapConfig2 mapConfig;
    public final MarkdownAnimations animations;
    public final CallbackHolder callbacks;
    public final Function3 firstSlot;
    public final Function5 middleSlot;
    public final Function3 lastSlot;
    /**
     * Change bits captured at creation. invoke always sets bit 0 before using them.
     */
    public final int changed;

    /**
     * The parameters are in the same order as the later renderContent arguments, and the Composer
     * and flags are added at invoke time.
     */
    public ScreenContentLambda24(ConfigStore configStore, MarkdownColors markdownColors, TypographyStyle typographyStyle, ModifierChain modifier, MarkdownPadding padding, DefaultMarkdownDimens defaultMarkdownDimens, ComposableFactory composableFactory, MarkdownAnnotator annotator, MarkdownComponents components, MapConfig2 mapConfig2, MarkdownAnimations animations, CallbackHolder callbackHolder, Function3 function3, Function5 function5, Function3 function32, int i) {
        this.configStore = configStore;
        this.colors = markdownColors;
        this.typography = typographyStyle;
        this.modifier = modifier;
        this.padding = padding;
        this.dimens = defaultMarkdownDimens;
        this.factory = composableFactory;
        this.annotator = annotator;
        this.components = components;
        this.mapConfig = mapConfig2;
        this.animations = animations;
        this.callbacks = callbackHolder;
        this.firstSlot = function3;
        this.middleSlot = function5;
        this.lastSlot = function32;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags, with bit 0 forced on, pass through interleaveBits. For example, a
        // stored 6 enters as 7.
        int changed = ComposeSupport.interleaveBits(this.changed | 1);
        ContextAccess.renderContent(this.configStore, this.colors, this.typography, this.modifier, this.padding, this.dimens, this.factory, this.annotator, this.components, this.mapConfig, this.animations, this.callbacks, this.firstSlot, this.middleSlot, this.lastSlot, composer, changed);
        return Unit.INSTANCE;
    }
}
