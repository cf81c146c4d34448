/*
 * One Function2 class serves four composable bodies, chosen by kind: 0 lays out a list item as a
 * column, 1 draws a switch with state-dependent colors, 2 renders a dialog, and 3 renders an
 * update-version dialog body. Each constructor stores its arguments in the shared slots first to
 * fourth, callback and the two flags, and sets kind. invoke reads kind and casts the slots back to
 * the types that constructor stored, so the slot order in each constructor must match its invoke
 * case.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.UpdateVersionDialogKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ContentSwitchLambda implements Function2 {
    /**
     * Set to 0, 1, 2 or 3 by the four constructors; invoke sends 3 to its default branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: a LazyItemScope for 0, StateColors for 1, a DialogState for 2 and
     * the title string for 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For kind 0, flag1 chooses fillMaxWidth over fillParentMaxWidth. For kind 1, false selects
     * the disabled colors.
     */
    public final boolean flag1;
    public final boolean flag2;
    public final Function callback;

    public ContentSwitchLambda(StateColors colors, boolean aContent, boolean sizeChanged, ComposableContent2 content, TextStyle thumbContent, LayoutModifier2 trackContent, ScaleProvider trackShape) {
        this.kind = 1;
        this.first = colors;
        this.flag1 = aContent;
        this.flag2 = sizeChanged;
        this.callback = content;
        this.second = thumbContent;
        this.third = trackContent;
        this.fourth = trackShape;
    }

    public ContentSwitchLambda(boolean aContent, LazyItemScope scope, boolean sizeChanged, Function4 outerItemContent, ListItem item, ItemState entity, ComposableContent2 width) {
        this.kind = 0;
        this.flag1 = aContent;
        this.first = scope;
        this.flag2 = sizeChanged;
        this.second = outerItemContent;
        this.third = item;
        this.fourth = entity;
        this.callback = width;
    }

    public ContentSwitchLambda(boolean aContent, String aTitle, String bMessage, Float bProgress, boolean aForceUpdate, Function0 aOnUpdate, Function0 dialogSize) {
        this.kind = 3;
        this.flag1 = aContent;
        this.first = aTitle;
        this.second = bMessage;
        this.third = bProgress;
        this.flag2 = aForceUpdate;
        this.fourth = aOnUpdate;
        this.callback = dialogSize;
    }

    public ContentSwitchLambda(DialogState state, Function3 onApply, DisplayOptions tab, ModifierChain title, boolean caption, boolean content, ComposableContent2 searchPattern, int changed) {
        this.kind = 2;
        this.first = state;
        this.second = onApply;
        this.third = tab;
        this.fourth = title;
        this.flag1 = caption;
        this.flag2 = content;
        this.callback = searchPattern;
    }

    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) this.first;
                Function4 content = (Function4) this.second;
                ListItem item = (ListItem) this.third;
                ItemState entity = (ItemState) this.fourth;
                ComposableContent2 width = (ComposableContent2) this.callback;
                Composer composerParam = (Composer) p0;
                int changed = (Integer) p1;
                Integer index = 6;
                ComposerImpl composer = (ComposerImpl) composerParam;
                // Runs the body when shouldExecute agrees, given the low bit of changed and
                // whether the low two bits differ from 2. Otherwise the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    ModifierChain modifier = this.flag1 ? SizeModifiers.fillMaxWidth(companion, 1.0f) : LazyItemScope.fillParentMaxWidth(scope);
                    boolean flag = this.flag2;
                    // When flag2 is set, height follows width's choice: fill all height if flag1
                    // is true, or fill the lazy list parent if it is false. When flag2 is false,
                    // height always wraps the content.
                    ModifierChain modifier2 = modifier.then(flag ? this.flag1 ? SizeModifiers.fillMaxHeight(companion, 1.0f) : LazyItemScope.fillParentMaxHeight(scope) : SizeModifiers.wrapContentHeight(companion));
                    MeasurePolicy measurePolicy = ComposeStateHolder.columnMeasurePolicy(Alignment.TOP, AlignmentValues.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocals();
                    ModifierChain materialized = AnimatedVector2DefaultsKt.materialize(composer, modifier2);
                    UiNodeDefaults.INSTANCE.getClass();
                    composer.startReusableNode();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused. The setters below then update its measure policy, locals, key hash
                    // and modifier.
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeConstructors.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ResourceUtils.applyLocals(composer, locals, ComposeNodeSetters.SET_LOCALS, keyHash, composer);
                    Updaters.updateKeyHash(composer);
                    Updaters.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                    ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                    // Each branch opens a replace group with its own key, and the end(false) below
                    // closes whichever one was opened.
                    if (content == null) {
                        composer.startReplaceGroup(1028986199);
                    } else {
                        composer.startReplaceGroup(-1213732886);
                        // The optional content receives the column scope, the item and the
                        // constant 6 as its int argument.
                        content.invoke(columnScope, item, composer, index);
                    }
                    composer.end(false);
                    // The item body always comes after the optional content. It is wrapped in an
                    // ItemSlotLambda of kind 1 that receives the item, its state, the width
                    // content and flag2.
                    CardHelper.ITEM_CONTENT.invoke(columnScope, item, ComposableLambdas.composableLambda(-912247458, new ItemSlotLambda(1, item, entity, width, flag), composer), composer, Integer.valueOf(390));
                    composer.startReplaceGroup(1031214231);
                    composer.end(false);
                    // end(true) closes the node started by startReusableNode, so it must come
                    // after every inner group has ended.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StateColors colors = (StateColors) this.first;
                ComposableContent2 content = (ComposableContent2) this.callback;
                TextStyle thumbContent = (TextStyle) this.second;
                LayoutModifier2 trackContent = (LayoutModifier2) this.third;
                ScaleProvider trackShape = (ScaleProvider) this.fourth;
                Composer composerParam = (Composer) p0;
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) composerParam;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Colors depend on flag1 and then flag2. flag1 false gives the disabled set,
                    // both flags true give the selected set, and flag1 true with flag2 false gives
                    // containerColor, contentColor and borderColor.
                    SwitchKt.render(content, thumbContent, this.flag1 ? this.flag2 ? colors.selectedContainerColor : colors.containerColor : colors.disabledContainerColor, this.flag1 ? this.flag2 ? colors.selectedContentColor : colors.contentColor : colors.disabledContentColor, this.flag1 ? this.flag2 ? colors.selectedBorderColor : colors.borderColor : colors.disabledBorderColor, trackContent, trackShape, CommonUtilsKt.themeValue(composer, 5), CommonUtilsKt.themeValue(composer, 4), CommonUtilsKt.themeValue(composer, 1), CommonUtilsKt.themeValue(composer, 3), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The incoming flags are unboxed but not used; a fixed constant goes through
                // updateChangedFlags instead.
                ModifierExtensions2.render((DialogState) this.first, (Function3) this.second, (DisplayOptions) this.third, (ModifierChain) this.fourth, this.flag1, this.flag2, (ComposableContent2) this.callback, composer, ComposeSupport.updateChangedFlags(1794097));
                return Unit.INSTANCE;
            }
            default: {
                // Kind 3 forwards every stored slot in constructor order together with the
                // incoming flags, and returns whatever the dialog body returns.
                return UpdateVersionDialogKt.invokeUpdateVersionDialogBody(this.flag1, (String) this.first, (String) this.second, (Float) this.third, this.flag2, (Function0) this.fourth, (Function0) this.callback, (Composer) p0, ((Integer) p1).intValue());
            }
        }
    }
}
