/*
 * Two composable content lambdas in one class, picked by kind. Kind 0 lays out an inline bottom
 * sheet inside a scope holder and passes its maximum height down through SheetLocals.maxHeight.
 * Any other kind unpacks a Pair and passes both halves to the wrapped ComposableContent2. Both
 * kinds run the same changed-mask test first and call b0 when that test says to skip.
 */
package unnamed;

import android.util.Log;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda12 implements Function3 {
    public final int kind;
    public final ComposableContent2 content;

    public ContentLambda12(ComposableContent2 composableContent2, int n) {
        this.kind = n;
        this.content = composableContent2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.kind;
        int n2 = 2;
        boolean bl = false;
        ComposableContent2 composableContent2 = this.content;
        switch (n) {
            case 0: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)object;
                d91 composer = (d91)object2;
                int changed = (Integer)object3;
                coroutineScopeHolder.getClass();
                // When the bits under mask 6 are clear, they are filled from h on the scope
                // holder: 4 if it returns true, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= ((ow2)composer).h(coroutineScopeHolder) ? 4 : n2;
                }
                // Content runs unless the bits under 0x13 equal exactly 18; for example changed =
                // 18 gives shouldRun false, while changed = 20 gives 16 under the mask and
                // shouldRun true.
                boolean shouldRun = (changed & 0x13) != 18 ? true : bl;
                ow2 composerImpl = (ow2)composer;
                if (composerImpl.Y(changed & 1, shouldRun)) {
                    ScopeHolderImpl scopeHolder = (ScopeHolderImpl)coroutineScopeHolder;
                    float maxHeight = scopeHolder.maxHeight();
                    Dimens dimens = new Dimens(maxHeight);
                    // only a finite height counts as bounded
                    if (!(Math.abs(maxHeight) <= Float.MAX_VALUE)) {
                        // Math.abs(NaN) <= Float.MAX_VALUE is false, so NaN and both infinities
                        // all drop the Dimens and end as a NaN height.
                        dimens = null;
                    }
                    float height;
                    if (dimens != null) {
                        height = dimens.value;
                    } else {
                        height = Float.NaN;
                    }
                    // The NaN height is still provided below; only the debug log marks the
                    // unbounded case.
                    if (Float.isNaN(height)) {
                        Log.d("FlexibleBottomSheet", "An inline FlexibleBottomSheet needs a parent with a bounded height. Falling back to the screen height.");
                    }
                    // The inner content is a ScopedContentLambda of kind 1 over the same content
                    // and scope holder, remembered under key 1009840395 and shown with
                    // SheetLocals.maxHeight set to the height computed above.
                    BitmapUtils.provideLocal(SheetLocals.maxHeight.provides(new Dimens(height)), ComposableLambdas.rememberLambda(1009840395, new ScopedContentLambda(composableContent2, scopeHolder, 1), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            default: {
                Pair pair = (Pair)object;
                d91 composer = (d91)object2;
                int changed = (Integer)object3;
                if ((changed & 6) == 0) {
                    // Bit 8 picks the check that fills the mask, j when it is set and h when it is
                    // clear; either way a true result adds 4 and a false one adds 2.
                    changed |= ((changed & 8) == 0 ? ((ow2)composer).h(pair) : ((ow2)composer).j(pair)) ? 4 : n2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ow2 composerImpl = (ow2)composer;
                if (composerImpl.Y(changed & 1, shouldRun)) {
                    // The pair's first and second values become the two content arguments, passed
                    // with a changed mask of 0.
                    composableContent2.invoke(pair.getFirst(), pair.getSecond(), composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
