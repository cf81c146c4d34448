/*
 * One Function2 class covers three composable calls, chosen by variant. Variants 0 and 1 forward
 * every stored field to a restart function of the family-group detail screen. Variant 2, set only
 * by the second constructor, draws a 280×56 text field with an arc cutout. Each field holds a
 * different type depending on the constructor, and invoke casts it back to match its branch.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyGroupDetailScreenKt;
import com.sollavik.ancode.vm.family.FamilyGroupState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FamilyGroupContent implements Function2 {
    /**
     * 0 and 1 select the detail restart calls, and any other value selects the text field branch.
     */
    public final int variant;
    /**
     * A FamilyGroupState for variants 0 and 1, a ModifierChain for the text field.
     */
    public final Object target;
    public final boolean enabled;
    /**
     * A Long id for variants 0 and 1, ThemeColors for the text field.
     */
    public final Object data;
    public final Object value;
    /**
     * A Set for variants 0 and 1, the value-change callback for the text field.
     */
    public final Object items;
    public final boolean active;
    /**
     * style, options, actions, transform, source and shape hold Function4 or Function0 callbacks
     * for variants 0 and 1. For the text field they hold the text style, measure style,
     * interaction, transformer, coroutine owner and box shape.
     */
    public final Object style;
    public final Object options;
    public final Object actions;
    public final Function2 content;
    public final Object transform;
    public final Object source;
    public final Object shape;
    /**
     * limit and flags are passed through unchanged to the call each branch makes.
     */
    public final int limit;
    public final int flags;

    /**
     * Its field types fit only cases 0 and 1. Passing any other variant reaches the default
     * branch, whose casts expect the second constructor's types and throw ClassCastException.
     */
    public FamilyGroupContent(FamilyGroupState state, boolean enabled, Long data, String value, Set items, boolean active, Function4 style, Function0 options, Function0 actions, Function2 content, Function0 transform, Function0 source, Function0 shape, int limit, int flags, int variant) {
        this.variant = variant;
        this.target = state;
        this.enabled = enabled;
        this.data = data;
        this.value = value;
        this.items = items;
        this.active = active;
        this.style = style;
        this.options = options;
        this.actions = actions;
        this.content = content;
        this.transform = transform;
        this.source = source;
        this.shape = shape;
        this.limit = limit;
        this.flags = flags;
    }

    /**
     * Always sets variant 2, so invoke takes the text field branch.
     */
    public FamilyGroupContent(ModifierChain target, Function2 content, ThemeColors data, Selection2 value, Function1 items, boolean enabled, TextStyleSpec style, MeasureStyle options, InteractionConfig actions, boolean active, int limit, int flags, Transformer2 transform, CoroutineOwner source, BoxAlignmentSpec shape) {
        this.variant = 2;
        this.target = target;
        this.content = content;
        this.data = data;
        this.value = value;
        this.items = items;
        this.enabled = enabled;
        this.style = style;
        this.options = options;
        this.actions = actions;
        this.active = active;
        this.limit = limit;
        this.flags = flags;
        this.transform = transform;
        this.source = source;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Cases 0 and 1 make the same casts and differ only in which restart function they
            // return.
            case 0:
                {
                    FamilyGroupState state = (FamilyGroupState) this.target;
                    Long id = (Long) this.data;
                    String text = (String) this.value;
                    Set set = (Set) this.items;
                    Function4 handler = (Function4) this.style;
                    Function0 optionsAction = (Function0) this.options;
                    Function0 actionsAction = (Function0) this.actions;
                    Function0 transformAction = (Function0) this.transform;
                    Function0 sourceAction = (Function0) this.source;
                    Function0 shapeAction = (Function0) this.shape;
                    UiComposer composer = (UiComposer) obj;
                    int intValue = (Integer) obj2;
                    return FamilyGroupDetailScreenKt.detailContentRestart(state, this.enabled, id, text, set, this.active, handler, optionsAction,
                            actionsAction, this.content, transformAction, sourceAction, shapeAction, this.limit, this.flags, composer, intValue);
                }
            case 1:
                {
                    FamilyGroupState state = (FamilyGroupState) this.target;
                    Long id = (Long) this.data;
                    String text = (String) this.value;
                    Set set = (Set) this.items;
                    Function4 handler = (Function4) this.style;
                    Function0 optionsAction = (Function0) this.options;
                    Function0 actionsAction = (Function0) this.actions;
                    Function0 transformAction = (Function0) this.transform;
                    Function0 sourceAction = (Function0) this.source;
                    Function0 shapeAction = (Function0) this.shape;
                    UiComposer composer = (UiComposer) obj;
                    int intValue = (Integer) obj2;
                    return FamilyGroupDetailScreenKt.detailBodyRestart(state, this.enabled, id, text, set, this.active, handler, optionsAction,
                            actionsAction, this.content, transformAction, sourceAction, shapeAction, this.limit, this.flags, composer, intValue);
                }
            default:
                {
                    ModifierChain modifier = (ModifierChain) this.target;
                    ThemeColors colors = (ThemeColors) this.data;
                    Selection2 selection = (Selection2) this.value;
                    Function1 onValueChange = (Function1) this.items;
                    TextStyleSpec textStyle = (TextStyleSpec) this.style;
                    MeasureStyle measureStyle = (MeasureStyle) this.options;
                    InteractionConfig interaction = (InteractionConfig) this.actions;
                    Transformer2 transformer = (Transformer2) this.transform;
                    CoroutineOwner owner = (CoroutineOwner) this.source;
                    BoxAlignmentSpec boxShape = (BoxAlignmentSpec) this.shape;
                    UiComposer composer = (UiComposer) obj;
                    int intValue = (Integer) obj2;
                    boolean fallback = false;
                    boolean shouldRun = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        CutoutSpec cutoutSpec = new CutoutSpec();
                        Function2 trailing = this.content;
                        // The cutout is enabled only when a trailing content lambda is present.
                        ModifierChain cutModifier = CutoutModifiers.arcCutout(modifier, trailing != null ? true : fallback, cutoutSpec, composerImpl);
                        ComposeNodeEmitter.stringResource(composerImpl, 2131558467);
                        ModifierChain sized = SizeModifiers.size(cutModifier, 280.0F, 56.0F);
                        SolidColorBrush brush = new SolidColorBrush(colors.primary);
                        boolean isEnabled;
                        boolean isActive;
                        // The decoration lambda captures the enabled and active flags, the colours
                        // and the shape, so the field's surroundings match the field itself.
                        ComposableContent2 decoration = ComposableLambdas.composableLambda(674541106, new FamilyGroupRowContent(selection, isEnabled = this.enabled, isActive = this.active, transformer, owner, trailing, colors, boxShape), composerImpl);
                        TextInputs.basicField(selection, onValueChange, sized, isEnabled, false, measureStyleFirst(textStyle), measureStyle, interaction, isActive, this.limit, this.flags, transformer, null, owner, brush, decoration, composerImpl, 0, 196608,
                                4096);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Returns its argument unchanged.
     */
    private static TextStyleSpec measureStyleFirst(TextStyleSpec textStyle) {
        return textStyle;
    }
}
