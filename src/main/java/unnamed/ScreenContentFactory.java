/*
 * Routes a three-argument composable callback to one of several screen content builders, and each
 * builder gets the captured MutableState2 as its first argument. Kinds 0, 1, 2 and 4 forward
 * directly, and kinds not listed go to ToolCallCardKt.cardOverlay. Kind 3 builds a modifier: it
 * adds semantics and a layout callback to the incoming chain and caches both lambdas in the
 * composer.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.crop.AvatarCropKt;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.chat.components.DislikeReasonSheetKt;
import com.sollavik.ancode.feature.chat.components.ToolCallCardKt;
import com.sollavik.ancode.screen.PersonCenterScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentFactory implements Function3 {
    public final int kind;
    public final MutableState2 state;

    public ScreenContentFactory(int i, MutableState2 mutableState2) {
        this.kind = i;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ListItemScope listItemScope = (ListItemScope) obj;
                ComposeContext composeContext = (ComposeContext) obj2;
                // Kinds 0 and 4 pass changed as a boxed Integer, while kinds 1, 2 and the default
                // unbox it to int.
                Integer changed = (Integer) obj3;
                return ArchiveEditScreenKt.itemContent(this.state, listItemScope, composeContext, changed);
            case 1:
                return AvatarCropKt.cropOverlay(this.state, (ContentScope) obj, (ComposeContext) obj2, ((Integer) obj3).intValue());
            case 2:
                return DislikeReasonSheetKt.reasonContent(this.state, (ContextMarker) obj, (ComposeContext) obj2, ((Integer) obj3).intValue());
            case 3:
                ModifierChain modifierChain = (ModifierChain) obj;
                ComposeContext composeContext2 = (ComposeContext) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composeContext2;
                composerImpl.h0(1611092719);
                // Both lambdas are created only when their slot holds ComposerEmpty.Empty, so they
                // are built once and reused on later compositions. Reordering the two
                // rememberedValue reads would swap which cached lambda each step receives.
                Object remembered = composerImpl.rememberedValue();
                ArrangementType modifierElement = ComposerEmpty.Empty;
                if (remembered == modifierElement) {
                    remembered = new SemanticsLambda(0);
                    composerImpl.updateRememberedValue(remembered);
                }
                ModifierChain semanticsModifier = SemanticsModifiers.semantics(modifierChain, false, (Function1) remembered);
                Object remembered2 = composerImpl.rememberedValue();
                if (remembered2 == modifierElement) {
                    // The cached lambda keeps the state captured when this slot was first filled;
                    // a different MutableState2 captured later is not seen by it.
                    remembered2 = new StateUpdateLambda(9, this.state);
                    composerImpl.updateRememberedValue(remembered2);
                }
                // Semantics are applied first and the layout callback wraps that result, so the
                // returned chain carries both on top of the caller's modifier.
                ModifierChain layoutModifier = LayoutModifiers.onLayout(semanticsModifier, (Function1) remembered2);
                composerImpl.s(false);
                return layoutModifier;
            case 4:
                ListItemScope listItemScope2 = (ListItemScope) obj;
                ComposeContext composeContext3 = (ComposeContext) obj2;
                Integer changed2 = (Integer) obj3;
                return PersonCenterScreenKt.itemContent(this.state, listItemScope2, composeContext3, changed2);
            default:
                return ToolCallCardKt.cardOverlay(this.state, (ContentScope) obj, (ComposeContext) obj2, ((Integer) obj3).intValue());
        }
    }
}
