/*
 * Implements many two-argument callbacks in a single Function2 class: the index fixed at
 * construction chooses which body invoke runs. Each case casts both arguments to the types its
 * target expects, so an instance works only with arguments that match its index, and a mismatch
 * throws ClassCastException. Cases 0 to 16 forward to the app module's top-level functions, and
 * 17, 19 to 21 and 26 to 28 forward to other helpers. Case 18 builds a comma-separated list in a
 * StringBuilder, and 22 to 25 run identical composition-skip bodies. Any other index, including a
 * negative one, runs the default branch.
 */
package unnamed;

import com.sollavik.ancode.ComSollavikAncodeMyAppModuleKt;
import com.sollavik.ancode.common.ui_components.ComposableSingletons$AboutPageKt;
import com.sollavik.ancode.feature.auth.screen.ComposableSingletons$ArchiveEditScreenKt;
import com.sollavik.ancode.screen.healthreport.component.ComposableSingletons$AbnormalDataAnalysisDetailCardKt;

import io.ktor.openapi.Components;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher2 implements Function2 {
    /**
     * Fixed for the instance's lifetime; one object always runs the same case.
     */
    public final int index;

    public ComposeLambdaDispatcher2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        // Never reassigned, so it only serves as the false branch of the skip tests below.
        boolean fallback = false;
        switch (index) {
            case 0:
                // Cases 0 to 16 pass both arguments through unchanged; only the target function
                // differs.
                return ComSollavikAncodeMyAppModuleKt.w((sb7) o, (i06) o1);
            case 1:
                return ComSollavikAncodeMyAppModuleKt.x((sb7) o, (i06) o1);
            case 2:
                return ComSollavikAncodeMyAppModuleKt.R((sb7) o, (i06) o1);
            case 3:
                return ComSollavikAncodeMyAppModuleKt.A((sb7) o, (i06) o1);
            case 4:
                return ComSollavikAncodeMyAppModuleKt.z((sb7) o, (i06) o1);
            case 5:
                return ComSollavikAncodeMyAppModuleKt.m((sb7) o, (i06) o1);
            case 6:
                return ComSollavikAncodeMyAppModuleKt.W((sb7) o, (i06) o1);
            case 7:
                return ComSollavikAncodeMyAppModuleKt.v((sb7) o, (i06) o1);
            case 8:
                return ComSollavikAncodeMyAppModuleKt.U((sb7) o, (i06) o1);
            case 9:
                return ComSollavikAncodeMyAppModuleKt.i((sb7) o, (i06) o1);
            case 10:
                return ComSollavikAncodeMyAppModuleKt.F((sb7) o, (i06) o1);
            case 11:
                return ComSollavikAncodeMyAppModuleKt.G((sb7) o, (i06) o1);
            case 12:
                return ComSollavikAncodeMyAppModuleKt.a((sb7) o, (i06) o1);
            case 13:
                return ComSollavikAncodeMyAppModuleKt.N((sb7) o, (i06) o1);
            case 14:
                return ComSollavikAncodeMyAppModuleKt.O((sb7) o, (i06) o1);
            case 15:
                return ComSollavikAncodeMyAppModuleKt.o((sb7) o, (i06) o1);
            case 16:
                return ComSollavikAncodeMyAppModuleKt.C((sb7) o, (i06) o1);
            case 17:
                // Takes a String and a coroutine context element, in that order.
                return CombinedContext.b((String) o, (CoroutineContext.Element) o1);
            case 18:
                {
                    StringBuilder builder = (StringBuilder) o;
                    FoldableElement element = (FoldableElement) o1;
                    // The separator is added only once the builder holds more than one character,
                    // so it must start with exactly one leading character. For example, "["
                    // becomes "[a", then "[a, b". The same builder is returned, so it can serve as
                    // a fold accumulator.
                    if (builder.length() > 1) {
                        builder.append(", ");
                    }
                    return builder.append(element);
                }
            case 19:
                // Takes a Components object and a Map.
                return Components.Companion.Serializer.c((Components) o, (Map) o1);
            case 20:
                // Cases 20 and 21 take a Composer and a boxed Integer of change flags.
                return ComposableSingletons$AbnormalDataAnalysisDetailCardKt.a((Composer) o, (Integer) o1);
            case 21:
                return ComposableSingletons$AboutPageKt.a((Composer) o, (Integer) o1);
            case 22:
                {
                    Composer composer = (Composer) o;
                    // Unboxing throws NullPointerException if o1 is null.
                    int changed = (Integer) o1;
                    // skip is true unless the low two bits of changed equal 2. For example,
                    // changed 2 gives false, 1 or 3 give true, and 6 also gives false because 6 &
                    // 3 is 2.
                    boolean skip = (changed & 3) != 2 ? true : fallback;
                    // Only the lowest bit of changed is passed as the first argument to
                    // shouldExecute.
                    int group = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns true, nothing further happens, so these four
                    // cases never emit content either way.
                    if (!composerImpl.shouldExecute(group, skip)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean skip = (changed & 3) != 2 ? true : fallback;
                    int group = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(group, skip)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean skip = (changed & 3) != 2 ? true : fallback;
                    int group = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(group, skip)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean skip = (changed & 3) != 2 ? true : fallback;
                    int group = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(group, skip)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                return ComposableSingletons$ArchiveEditScreenKt.a((Composer) o, (Integer) o1);
            case 27:
                return ComposableSingletons$ArchiveEditScreenKt.c((Composer) o, (Integer) o1);
            case 28:
                return ComposableSingletons$ArchiveEditScreenKt.r((Composer) o, (Integer) o1);
            // Reached for 29 and above and for any negative index, not only for one intended
            // value.
            default:
                return ComposableSingletons$ArchiveEditScreenKt.i((Composer) o, (Integer) o1);
        }
    }
}
