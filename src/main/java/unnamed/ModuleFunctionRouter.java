/*
 * Routes a two-argument call to one of thirty module definition functions, chosen by a kind fixed
 * at construction. invoke casts the first argument to ModuleScope and the second to BooleanState2.
 * It then returns whatever the selected moduleDefinition function returns, unchanged. The router
 * keeps no state beyond kind, so one instance can be invoked any number of times with different
 * arguments.
 */
package unnamed;

import com.sollavik.ancode.ComSollavikAncodeMyAppModuleKt;

import kotlin.jvm.functions.Function2;

public final class ModuleFunctionRouter implements Function2 {
    /**
     * Selects the target. Values 0 through 28 map to moduleDefinition0 through moduleDefinition28
     * with the same number. Every other int, including negatives and anything above 28, falls to
     * moduleDefinition29. Example: kind 5 calls moduleDefinition5, and kind 42 calls
     * moduleDefinition29.
     */
    public final int kind;

    /**
     * No range check happens here. An out-of-range kind is accepted and only shows up at invoke
     * time, as a call to moduleDefinition29.
     */
    public ModuleFunctionRouter(int i) {
        this.kind = i;
    }

    /**
     * The returned Object is passed back as is, and its type depends on the definition chosen, so
     * callers must know which kind they built before casting the result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the casts run before the definition is called. A wrong argument type
        // throws ClassCastException and the definition never runs. A null argument passes the cast
        // and reaches the definition as null.
        switch (this.kind) {
            case 0:
                // Each branch repeats the same two casts and differs only in which
                // moduleDefinition it calls. A new definition needs its own case, with the case
                // number kept equal to the function's suffix.
                ModuleScope moduleScope = (ModuleScope) obj;
                BooleanState2 booleanState2 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition0(moduleScope, booleanState2);
            case 1:
                ModuleScope moduleScope2 = (ModuleScope) obj;
                BooleanState2 booleanState22 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition1(moduleScope2, booleanState22);
            case 2:
                ModuleScope moduleScope3 = (ModuleScope) obj;
                BooleanState2 booleanState23 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition2(moduleScope3, booleanState23);
            case 3:
                ModuleScope moduleScope4 = (ModuleScope) obj;
                BooleanState2 booleanState24 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition3(moduleScope4, booleanState24);
            case 4:
                ModuleScope moduleScope5 = (ModuleScope) obj;
                BooleanState2 booleanState25 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition4(moduleScope5, booleanState25);
            case 5:
                ModuleScope moduleScope6 = (ModuleScope) obj;
                BooleanState2 booleanState26 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition5(moduleScope6, booleanState26);
            case 6:
                ModuleScope moduleScope7 = (ModuleScope) obj;
                BooleanState2 booleanState27 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition6(moduleScope7, booleanState27);
            case 7:
                ModuleScope moduleScope8 = (ModuleScope) obj;
                BooleanState2 booleanState28 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition7(moduleScope8, booleanState28);
            case 8:
                ModuleScope moduleScope9 = (ModuleScope) obj;
                BooleanState2 booleanState29 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition8(moduleScope9, booleanState29);
            case 9:
                ModuleScope moduleScope10 = (ModuleScope) obj;
                BooleanState2 booleanState210 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition9(moduleScope10, booleanState210);
            case 10:
                ModuleScope moduleScope11 = (ModuleScope) obj;
                BooleanState2 booleanState211 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition10(moduleScope11, booleanState211);
            case 11:
                ModuleScope moduleScope12 = (ModuleScope) obj;
                BooleanState2 booleanState212 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition11(moduleScope12, booleanState212);
            case 12:
                ModuleScope moduleScope13 = (ModuleScope) obj;
                BooleanState2 booleanState213 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition12(moduleScope13, booleanState213);
            case 13:
                ModuleScope moduleScope14 = (ModuleScope) obj;
                BooleanState2 booleanState214 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition13(moduleScope14, booleanState214);
            case 14:
                ModuleScope moduleScope15 = (ModuleScope) obj;
                BooleanState2 booleanState215 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition14(moduleScope15, booleanState215);
            case 15:
                ModuleScope moduleScope16 = (ModuleScope) obj;
                BooleanState2 booleanState216 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition15(moduleScope16, booleanState216);
            case 16:
                ModuleScope moduleScope17 = (ModuleScope) obj;
                BooleanState2 booleanState217 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition16(moduleScope17, booleanState217);
            case 17:
                ModuleScope moduleScope18 = (ModuleScope) obj;
                BooleanState2 booleanState218 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition17(moduleScope18, booleanState218);
            case 18:
                ModuleScope moduleScope19 = (ModuleScope) obj;
                BooleanState2 booleanState219 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition18(moduleScope19, booleanState219);
            case 19:
                ModuleScope moduleScope20 = (ModuleScope) obj;
                BooleanState2 booleanState220 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition19(moduleScope20, booleanState220);
            case 20:
                ModuleScope moduleScope21 = (ModuleScope) obj;
                BooleanState2 booleanState221 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition20(moduleScope21, booleanState221);
            case 21:
                ModuleScope moduleScope22 = (ModuleScope) obj;
                BooleanState2 booleanState222 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition21(moduleScope22, booleanState222);
            case 22:
                ModuleScope moduleScope23 = (ModuleScope) obj;
                BooleanState2 booleanState223 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition22(moduleScope23, booleanState223);
            case 23:
                ModuleScope moduleScope24 = (ModuleScope) obj;
                BooleanState2 booleanState224 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition23(moduleScope24, booleanState224);
            case 24:
                ModuleScope moduleScope25 = (ModuleScope) obj;
                BooleanState2 booleanState225 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition24(moduleScope25, booleanState225);
            case 25:
                ModuleScope moduleScope26 = (ModuleScope) obj;
                BooleanState2 booleanState226 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition25(moduleScope26, booleanState226);
            case 26:
                ModuleScope moduleScope27 = (ModuleScope) obj;
                BooleanState2 booleanState227 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition26(moduleScope27, booleanState227);
            case 27:
                ModuleScope moduleScope28 = (ModuleScope) obj;
                BooleanState2 booleanState228 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition27(moduleScope28, booleanState228);
            case 28:
                ModuleScope moduleScope29 = (ModuleScope) obj;
                BooleanState2 booleanState229 = (BooleanState2) obj2;
                // Kind 28 is the last explicit case. Without it, 28 would fall into the default
                // branch and call moduleDefinition29.
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition28(moduleScope29, booleanState229);
            default:
                // The default covers kind 29 and any other unmatched value, so moduleDefinition29
                // is also where invalid kinds end up.
                ModuleScope moduleScope30 = (ModuleScope) obj;
                BooleanState2 booleanState230 = (BooleanState2) obj2;
                return ComSollavikAncodeMyAppModuleKt.moduleDefinition29(moduleScope30, booleanState230);
        }
    }
}
