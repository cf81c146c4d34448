/*
 * Acts as a two-argument composable lambda whose behaviour is chosen by the constructor used. The
 * first constructor sets mode 0, and invoking then runs slotContent with a remembered
 * ModalSheetLambda built from the stored values; the second sets mode 1, and invoking rebuilds the
 * whole carousel through UiHelpers.buildAnimatedCarousel. Several fields are typed Object or
 * Function so that both constructors can store differently typed arguments in them, and each
 * invoke path casts them back, so a value read under the wrong mode fails with ClassCastException.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ContentLambda4 implements Function2 {

    public final Function action;
    public final Object viewState;
    public final Object content;
    public final int maxLines;
    public final TimedKey style;
    public final boolean enabled;
    public final int count;
    public final int weight;
    public final float spacing;
    public final long duration;
    public final long timeout;
    public final Object scope;
    public final Object modifier;
    public final LongCombiner alignment;
    public final int width;
    public final int height;
    public final SpacingCalculator shape;
    public final MapHolder colors;
    public final ColorSet contentPadding;
    public final ShapeDrawer arrangement;
    public final Function3 header;
    public final Function3 footer;
    public final Function3 itemContent;
    public final Function4 slotContent;
    public final Object extraModifier;
    /**
     * Either 0 or 1, fixed by the constructor; invoke(Object, Object) sends 0 to the
     * composer-and-int path and any other value to invokeDefault.
     */
    public final int mode;
    /**
     * Set only by the mode-1 constructor; in mode 0 it stays 0 and is never read.
     */
    private int changed;

    /**
     * Mode-0 constructor: viewState must be a StatefulToast, content a DismissScheduler, scope,
     * modifier and content2 Function3 values, and action a Function4, to match the casts in
     * invoke(UiComposer, int); content2 is stored in extraModifier.
     */
    public ContentLambda4(Function4 slotContent, StatefulToast viewState, DismissScheduler content, TimedKey style, int maxLines, int count, Function3 header, boolean enabled, int weight, float spacing, long duration, long timeout, Function3 footer, Function3 itemContent, LongCombiner alignment, int width, int height, SpacingCalculator shape, MapHolder colors, ColorSet contentPadding, ShapeDrawer arrangement, Function3 scope, Function3 modifier, Function3 content2, Function4 action) {
        this.mode = 0;
        this.slotContent = slotContent;
        this.viewState = viewState;
        this.content = content;
        this.style = style;
        this.maxLines = maxLines;
        this.count = count;
        this.header = header;
        this.enabled = enabled;
        this.weight = weight;
        this.spacing = spacing;
        this.duration = duration;
        this.timeout = timeout;
        this.footer = footer;
        this.itemContent = itemContent;
        this.alignment = alignment;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.scope = scope;
        this.modifier = modifier;
        this.extraModifier = content2;
        this.action = action;
    }


    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // In mode 0 obj2 must be a non-null Integer because it is unboxed; in mode 1 obj2 is
        // ignored.
        switch (this.mode) {
            case 0:
                return invoke((UiComposer) obj1, ((Integer) obj2).intValue());
            default:
                return invokeDefault((UiComposer) obj1);
        }
    }

    public final Unit invoke(UiComposer composer, int num) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The low bit and whether the two low bits differ from binary 10 decide whether to run,
        // e.g. num 2 gives (0, false), num 3 gives (1, true) and num 0 gives (0, true).
        if (composerImpl.shouldExecute(num & 1, (num & 3) != 2)) {
            // The ModalSheetLambda receives the stored values again with the mode-0 casts, and
            // slotContent gets it together with the toast's key.
            this.slotContent.invoke(((StatefulToast) this.viewState).key, ComposableLambdas.rememberLambda(-31271868, new ModalSheetLambda((DismissScheduler) this.content, this.style, this.maxLines, (StatefulToast) this.viewState, this.count, this.header, this.enabled, this.weight, this.spacing, this.duration, this.timeout, this.footer, this.itemContent, this.alignment, this.width, this.height, this.shape, this.colors, this.contentPadding, this.arrangement, (Function3) this.scope, (Function3) this.modifier, (Function3) this.extraModifier, (Function4) this.action), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Unit invokeDefault(UiComposer composer) {
        // Setting the low bit of changed before updateChangedFlags means a stored 4, for example,
        // is passed in as 5; the casts follow the mode-1 constructor's parameter types.
        UiHelpers.buildAnimatedCarousel((Function0) this.action, (Function0) this.viewState, this.maxLines, this.style, this.enabled, this.count, (ContentHolder) this.content, this.weight, this.spacing, this.duration, this.timeout, (BoxAlignmentSpec) this.scope, (ScaleProvider) this.modifier, this.alignment, this.width, this.height, this.shape, this.colors, (ModifierChain) this.extraModifier, this.contentPadding, this.arrangement, this.header, this.footer, this.itemContent, this.slotContent, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Mode-1 constructor: stores each argument in the field of the same name and keeps i as the
     * changed flags that invokeDefault passes on.
     */
    public ContentLambda4(Function0 action, Function0 viewState, int maxLines, TimedKey style, boolean enabled, int count, ContentHolder content, int weight, float spacing, long duration, long timeout, BoxAlignmentSpec scope, ScaleProvider modifier, LongCombiner alignment, int width, int height, SpacingCalculator shape, MapHolder colors, ModifierChain extraModifier, ColorSet contentPadding, ShapeDrawer arrangement, Function3 header, Function3 footer, Function3 itemContent, Function4 slotContent, int i) {
        this.mode = 1;
        this.changed = i;
        this.action = action;
        this.viewState = viewState;
        this.maxLines = maxLines;
        this.style = style;
        this.enabled = enabled;
        this.count = count;
        this.content = content;
        this.weight = weight;
        this.spacing = spacing;
        this.duration = duration;
        this.timeout = timeout;
        this.scope = scope;
        this.modifier = modifier;
        this.alignment = alignment;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.colors = colors;
        this.extraModifier = extraModifier;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.header = header;
        this.footer = footer;
        this.itemContent = itemContent;
        this.slotContent = slotContent;
    }
}
