/*
 * Draws the trailing part of a dropdown field inside a box with constraints. When both hasTitle
 * and enabled are set, it shows the label of the first selected item, centre-aligned, padded by 8
 * and given weight 1. It always draws an icon of IconDefaults.SIZE with a ColorLambda remembered
 * per textColor. When enabled is set, it also adds a dropdown menu whose open state comes from
 * checkedState. Each branch opens its own replace group with a distinct key, and remembered values
 * are read in a fixed order, so the composer can match slots between recompositions.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TitleLabelLambda implements Function3 {
    public final boolean hasTitle;
    public final boolean enabled;
    public final DropdownEntry items;
    public final long textColor;
    public final MutableState2 checkedState;
    public final ButtonShape shape;
    public final boolean isEnabled;
    public final Function1 onChange;
    public final MutableState2 errorState;

    public TitleLabelLambda(boolean hasTitle, boolean enabled, DropdownEntry items, long textColor, MutableState2 checkedState, ButtonShape shape, boolean isEnabled, Function1 onChange, MutableState2 errorState) {
        this.hasTitle = hasTitle;
        this.enabled = enabled;
        this.items = items;
        this.textColor = textColor;
        this.checkedState = checkedState;
        this.shape = shape;
        this.isEnabled = isEnabled;
        this.onChange = onChange;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope BoxWithConstraints = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Alignment3 alignment3 = ComposeUiHelper.HORIZONTAL_BIAS_CENTER;
        // When the caller gave no change information for the scope (bits 2 and 4 both clear),
        // record 4 if it is a different instance from last time, else 2.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changedInstance(BoxWithConstraints) ? 4 : 2;
        }
        // Masking with 19 keeps bits 1, 2, 4 and 16, and only the value 18 allows skipping.
        // Example: a value of 2 masks to 2, so changed is true and the body runs; 18 gives false
        // and shouldExecute may skip.
        boolean changed = (intValue & 19) != 18;
        ComposerImpl ow = (ComposerImpl) composer;
        if (ow.shouldExecute(intValue & 1, changed)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            boolean z = this.hasTitle;
            boolean z2 = this.enabled;
            DropdownEntry dropdownEntry = this.items;
            long j = this.textColor;
            if (z && z2) {
                ow.startReplaceGroup(1750913493);
                Object obj4 = null;
                // Picks the first item whose selected flag is set; obj4 stays null when none is.
                Iterator it2 = dropdownEntry.items.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    if (((DropdownItem) next2).selected) {
                        obj4 = next2;
                        break;
                    }
                }
                DropdownItem dropdownItem = (DropdownItem) obj4;
                String str = dropdownItem != null ? dropdownItem.label : null;
                // A missing or empty label still opens and closes a group, so the group structure
                // keeps the same shape whichever branch runs.
                if (str == null || str.length() == 0) {
                    ow.startReplaceGroup(1751491581);
                    ow.endGroup(false);
                } else {
                    ow.startReplaceGroup(1751047041);
                    Modifier2 chain = BoxWithConstraints.align(ModifierExtensions2.padding(
                            modifierCompanion, 0.0f, 0.0f, 8.0f, 0.0f, 11), alignment3);
                    MaterialThemeTypography materialThemeTypography = (MaterialThemeTypography) ow.consume(ConfigHolder4.LOCAL);
                    BindingsFactory.renderText(str, BoxWithConstraints.weight(chain, 1.0f, false), j, null, materialThemeTypography.current().textStyles.labelStyle, null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null,
                            ow, 0, 0, 261096
                    );
                    ow.endGroup(false);
                }
                ow.endGroup(false);
            } else {
                ow.startReplaceGroup(1751505469);
                ow.endGroup(false);
            }
            Modifier2 modifier2 = ParamsRenderer.DEFAULT;
            // The color lambda is rebuilt only when textColor differs from the last recorded value
            // or nothing was remembered yet.
            boolean g2 = ow.changed(j);
            Object obj5 = ow.rememberedValue();
            ArrangementType empty = ComposerEmpty.EMPTY;
            if (g2 || obj5 == empty) {
                obj5 = new ColorLambda(j, 5);
                ow.updateRememberedValue(obj5);
            }
            ModifierCompanion2 modifierCompanion2 = (ModifierCompanion2) obj5;
            long a4 = IconDefaults.SIZE;
            Modifier2 modifierChain = BoxWithConstraints.align(
                    SizeModifiers.size(modifierCompanion, PxValueAccessor.width(a4), PxValueAccessor.height(a4)), alignment3
            );
            ContentRenderer2.render(ComposableLambdas.icon(), null, modifierChain, modifierCompanion2, ow, 48, 56);
            if (z2) {
                ow.startReplaceGroup(1751645248);
                boolean booleanValue = ((Boolean) this.checkedState.getValue()).booleanValue();
                // Both callbacks are remembered only while their slot is empty. They are created
                // once and not rebuilt if onChange or errorState is later replaced.
                Object obj6 = ow.rememberedValue();
                if (obj6 == empty) {
                    obj6 = new InvokeLambda(this.onChange, 23);
                    ow.updateRememberedValue(obj6);
                }
                Function0<Unit> function0 = (Function0) obj6;
                Object obj7 = ow.rememberedValue();
                if (obj7 == empty) {
                    obj7 = new ScreenLambda8(1, this.errorState);
                    ow.updateRememberedValue(obj7);
                }
                ComposeSupport.dropdownMenu(dropdownEntry, booleanValue, function0, (Function0) obj7, this.shape, this.isEnabled, ow, 3456);
                ow.endGroup(false);
            } else {
                ow.startReplaceGroup(1752134397);
                ow.endGroup(false);
            }
        } else {
            // When skipped, the whole group keeps its previous output.
            ow.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
