/*
 * Captures the arguments for one of three composable calls and replays them when invoked with a
 * composer and an integer. Variant 0 forwards to FamilyComponentsKt.groupIconPickerContent and
 * returns its result. Variant 1 calls ValueFactory.navigationEventHandler and variant 2 calls
 * ModifierExtensions2.m, both returning Unit. The three constructors reuse the same generic fields
 * with different meanings, so the casts in invoke depend on the variant.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingLambda implements Function2 {
    public final int variant;
    /**
     * Holds a String in variant 0, a StateSource in variant 1 and a PositionResolver in variant 2.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flagB;
    public final boolean flagE;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Typed Function so it can hold a Function0 in variants 0 and 1 and a ComposableContent2 in
     * variant 2.
     */
    public final Function fifthArg;
    /**
     * Variant 0 passes it unchanged alongside the invocation integer. Variants 1 and 2 pass
     * ChangedFlags.G(paramBits | 1) instead and use the invocation integer only to unbox it.
     */
    public final int paramBits;

    /**
     * Variant 0 constructor; the arguments are stored in declaration order.
     */
    public ForwardingLambda(String tabRoute, String currentDestination, boolean isTabSelected, boolean isGlobalSelectionMode, Function1 onToggleSelect, Function0 onOpenTab, Function0 onLeaveGlobalSelectionMode, int changed) {
        this.variant = 0;
        this.firstArg = tabRoute;
        this.secondArg = currentDestination;
        this.flagB = isTabSelected;
        this.flagE = isGlobalSelectionMode;
        this.thirdArg = onToggleSelect;
        this.fourthArg = onOpenTab;
        this.fifthArg = onLeaveGlobalSelectionMode;
        this.paramBits = changed;
    }

    /**
     * Sets variant 2 even though it is the second constructor; content is stored in fifthArg.
     */
    public ForwardingLambda(PositionResolver precompiledSlot, ComposableContent2 preCompose, ContinuationHolder varBundle, ModifierChain baseVarBundle, boolean flagB, boolean flagE, ComposableContent2 content, int changed) {
        this.variant = 2;
        this.firstArg = precompiledSlot;
        this.secondArg = preCompose;
        this.thirdArg = varBundle;
        this.fourthArg = baseVarBundle;
        this.flagB = flagB;
        this.flagE = flagE;
        this.fifthArg = content;
        this.paramBits = changed;
    }

    /**
     * Stores out of parameter order: finish goes to fourthArg, showHelp to fifthArg, secondAction
     * to secondArg and thirdAction to thirdArg. invoke undoes this when calling
     * navigationEventHandler.
     */
    public ForwardingLambda(StateSource navController, boolean flagB, Function0 finish, Function0 showHelp, boolean flagE, Function0 secondAction, Function0 thirdAction, int changed) {
        this.variant = 1;
        this.firstArg = navController;
        this.flagB = flagB;
        this.fourthArg = finish;
        this.fifthArg = showHelp;
        this.flagE = flagE;
        this.secondArg = secondAction;
        this.thirdArg = thirdAction;
        this.paramBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        switch (this.variant) {
            case 0: {
                int intValue = (Integer) obj2;
                return FamilyComponentsKt.groupIconPickerContent(
                        (String) this.firstArg,
                        (String) this.secondArg,
                        this.flagB,
                        this.flagE,
                        (Function1) this.thirdArg,
                        (Function0) this.fourthArg,
                        (Function0) this.fifthArg,
                        this.paramBits,
                        c,
                        intValue
                );
            }
            // getClass on the boxed integer only forces a null check; its value is not used in
            // this branch.
            case 1:
                ((Integer) obj2).getClass();
                // The lowest bit is set before ChangedFlags.G, so a paramBits of 6 is passed as 7.
                ValueFactory.navigationEventHandler(
                        (StateSource) this.firstArg,
                        this.flagB,
                        (Function0) this.fourthArg,
                        (Function0) this.fifthArg,
                        this.flagE,
                        (Function0) this.secondArg,
                        (Function0) this.thirdArg,
                        c,
                        ChangedFlags.G(this.paramBits | 1)
                );
                return Unit.INSTANCE;
            // Covers variant 2 and any other value besides 0 and 1.
            default:
                ((Integer) obj2).getClass();
                PositionResolver position = (PositionResolver) this.firstArg;
                Composer composer = c;
                ComposableContent2 preCompute = (ComposableContent2) this.secondArg;
                ContinuationHolder modifierChain = (ContinuationHolder) this.thirdArg;
                ModifierChain semanticsChain = (ModifierChain) this.fourthArg;
                boolean isAttached = this.flagB;
                boolean isAlt = this.flagE;
                Object fifth = this.fifthArg;
                ComposableContent2 fallback = (ComposableContent2) fifth;
                // The same low-bit step as variant 1, applied to the flags handed to
                // ModifierExtensions2.m.
                int i = ChangedFlags.G(this.paramBits | 1);
                ModifierExtensions2.m(
                        position,
                        preCompute,
                        modifierChain,
                        semanticsChain,
                        isAttached,
                        isAlt,
                        fallback,
                        composer,
                        i
                );
                return Unit.INSTANCE;
        }
    }
}
