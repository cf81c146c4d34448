/*
 * Serves as a three-argument composable callback with two shapes, selected by kind. Kind 0
 * forwards a notice-center route key to AppKt.showNoticeCenter, and any other kind builds a
 * modifier. The modifier path caches a derived state built from onRetry and an Animatable2 that
 * starts at that state's value. It then launches an effect built from both, and hands onSelect a
 * reader of the animation state.
 */
package unnamed;

import com.sollavik.ancode.AppKt;
import com.sollavik.ancode.api_contract.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RouteKeyedFunction implements Function3 {
    public final int kind;

    public final Function0 onRetry;

    public final Function1 onSelect;

    /**
     * onSelect is the first parameter and onRetry the second, although the fields are assigned in
     * the other order; kind comes last.
     */
    public RouteKeyedFunction(Function1 function1, Function0 function0, int i) {
        this.kind = i;
        this.onRetry = function0;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierChain result;
        switch (this.kind) {
            case 0:
                Route.NoticeCenterKey noticeCenterKey = (Route.NoticeCenterKey) obj;
                ComposeContext composeContext = (ComposeContext) obj2;
                Integer changed = (Integer) obj3;
                // The changed flags are forwarded as a boxed Integer and are not unboxed here.
                return AppKt.showNoticeCenter(this.onRetry, this.onSelect, noticeCenterKey, composeContext, changed);
            default:
                ModifierChain modifierChain = (ModifierChain) obj;
                ComposeContext composeContext2 = (ComposeContext) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composeContext2;
                composerImpl.h0(759876635);
                // Each rememberedValue call reads the next cached slot and takes no key, so the
                // remember steps below must keep this order. ComposerEmpty.Empty marks a slot that
                // has not been filled yet.
                Object remembered = composerImpl.rememberedValue();
                ArrangementType modifierElement = ComposerEmpty.Empty;
                if (remembered == modifierElement) {
                    remembered = DerivedStateFactory.create(this.onRetry);
                    composerImpl.updateRememberedValue(remembered);
                }
                AngleState angleState = (AngleState) remembered;
                Object remembered2 = composerImpl.rememberedValue();
                if (remembered2 == modifierElement) {
                    // The animatable's start value is read from the derived state only when this
                    // slot is first filled; later changes to that state do not rebuild it.
                    PackedOffset target = (PackedOffset) angleState.getValue();
                    long packedValue = target.packedValue;
                    AvatarLayoutRef converter = DefaultValues.offsetConverter;
                    long threshold = DefaultValues.displacementThreshold;
                    PackedOffset thresholdOffset = new PackedOffset(threshold);
                    remembered2 = new Animatable2(target, converter, thresholdOffset, 8);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Animatable2 animatable2 = (Animatable2) remembered2;
                Unit unit = Unit.INSTANCE;
                boolean animatableChanged = composerImpl.j(animatable2);
                Object remembered3 = composerImpl.rememberedValue();
                // The effect lambda is rebuilt when composerImpl.j returns true for the animatable
                // or when the slot is empty. It is then passed to TextFieldDialogEffect.launch
                // with Unit.
                if (animatableChanged || remembered3 == modifierElement) {
                    remembered3 = new SuspendTaskLambda4(angleState, animatable2, null, 29);
                    composerImpl.updateRememberedValue(remembered3);
                }
                TextFieldDialogEffect.launch(composerImpl, unit, (Function2) remembered3);
                AnimationValue animationValue = animatable2.animationState;
                boolean valueChanged = composerImpl.h(animationValue);
                Object remembered4 = composerImpl.rememberedValue();
                if (valueChanged || remembered4 == modifierElement) {
                    remembered4 = new StateReaderLambda(animationValue, 6);
                    composerImpl.updateRememberedValue(remembered4);
                }
                // onSelect receives a Function0 that reads animationState. Its result is cast to
                // ModifierChain and returned, so any other return type fails on the cast.
                result = (ModifierChain) this.onSelect.invoke((Function0) remembered4);
                composerImpl.s(false);
                return result;
        }
    }
}
