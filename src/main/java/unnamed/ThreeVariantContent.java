/*
 * Composable body shared by three variants, with kind fixed at construction picking 0, 1 or the
 * default. Each variant skips when the composer declines to render. Otherwise it remembers a
 * NavigationLambda built over the captured navigation state and provides it through
 * ContentLocals.LOCAL around a remembered ContentLambda that wraps the captured content. The
 * variants differ only in their selector numbers and the key passed to rememberLambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThreeVariantContent implements Function2 {
    /**
     * Any value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final MutableState2 $navState;
    public final ComposableContent2 $content;

    public ThreeVariantContent(MutableState2 mutableState2, ComposableContent2 composableContent2, int kind) {
        this.kind = kind;
        this.$navState = mutableState2;
        this.$content = composableContent2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // Sentinel compared against rememberedValue to tell whether anything has been stored in
        // this slot yet.
        ArrangementType empty = ComposerEmpty.EMPTY;
        boolean hasChanges = false;
        ComposableContent2 composableContent2 = this.$content;
        MutableState2 mutableState2 = this.$navState;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if the flags argument is null.
        int intValue = (Integer) flagsArg;
        switch (kind) {
            case 0: {
                // hasChanges is true unless the low two flag bits equal 2. Flags 2 or 6 give
                // false, while flags 0, 1 or 3 give true.
                if ((intValue & 3) != 2) {
                    hasChanges = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The remembered lambda and the local provider are touched only on the rendering
                // path; the skip path only moves the composer to the group end.
                if (!composerImpl.shouldRender(intValue & 1, hasChanges)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ProvidableLocal local = ContentLocals.LOCAL;
                    boolean changed = composerImpl.changed(mutableState2);
                    Object remembered = composerImpl.rememberedValue();
                    // The lambda is rebuilt only when the state object changed or nothing is
                    // stored yet, so recompositions with the same state reuse the stored instance.
                    if (changed || remembered == empty) {
                        remembered = new NavigationLambda(5, mutableState2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to Function0 for provides, and the content
                    // lambda is remembered under this branch's own key.
                    BitmapUtils.provideLocal(local.provides((Function0) remembered), ComposableLambdas.rememberLambda(-1590220916, new ContentLambda(composableContent2, 12), composerImpl), composerImpl, 56);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((intValue & 3) != 2) {
                    hasChanges = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldRender(intValue & 1, hasChanges)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ProvidableLocal local = ContentLocals.LOCAL;
                    boolean changed = composerImpl.changed(mutableState2);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        // Same flow as kind 0, with NavigationLambda selector 6 and ContentLambda
                        // selector 13.
                        remembered = new NavigationLambda(6, mutableState2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    BitmapUtils.provideLocal(local.provides((Function0) remembered), ComposableLambdas.rememberLambda(1262479853, new ContentLambda(composableContent2, 13), composerImpl), composerImpl, 56);
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((intValue & 3) != 2) {
                    hasChanges = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldRender(intValue & 1, hasChanges)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ProvidableLocal local = ContentLocals.LOCAL;
                    boolean changed = composerImpl.changed(mutableState2);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        // The default branch uses NavigationLambda selector 10 and ContentLambda
                        // selector 14.
                        remembered = new NavigationLambda(10, mutableState2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    BitmapUtils.provideLocal(local.provides((Function0) remembered), ComposableLambdas.rememberLambda(-668284586, new ContentLambda(composableContent2, 14), composerImpl), composerImpl, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
