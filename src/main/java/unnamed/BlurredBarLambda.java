/*
 * Serves as a two-argument Compose callback that draws a blurred header bar from seven captured
 * values. The kind number chosen at construction decides which of two top-level renderers receives
 * them. Both branches pass the same captured blur, label, three progress states and back action,
 * plus the composer and change mask they are invoked with.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.AboutPageKt;
import com.sollavik.ancode.common.ui_components.TestScaffoldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlurredBarLambda implements Function2 {
    /**
     * Kind 0 routes to the about-page renderer, and every other value routes to the test-scaffold
     * renderer.
     */
    public final int kind;
    public final BlurConfig blur;
    public final MemberItem label;
    public final ProgressState progressStart;
    public final ProgressState progressMid;
    public final ProgressState progressEnd;
    public final Function0 onBack;

    public BlurredBarLambda(BlurConfig blur, AngleState label, ProgressState progressStart,
                            ProgressState progressMid, ProgressState progressEnd, Function0 onBack, int kind) {
        this.kind = kind;
        this.blur = blur;
        this.label = label;
        this.progressStart = progressStart;
        this.progressMid = progressMid;
        this.progressEnd = progressEnd;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch is listed first but applies only when kind is not 0.
        switch (this.kind) {
            default: {
                // The first argument must be a ComposeContext and the second an Integer, otherwise
                // the cast fails. A null second argument throws NullPointerException on unboxing.
                ComposeContext composeContext = (ComposeContext) obj;
                int changed = (Integer) obj2;
                return TestScaffoldKt.blurredHeaderBar(this.blur, this.label, this.progressStart,
                        this.progressMid, this.progressEnd, this.onBack, composeContext, changed);
            }
            case 0: {
                ComposeContext composeContext = (ComposeContext) obj;
                int changed = (Integer) obj2;
                return AboutPageKt.renderBlurredBar(this.blur, this.label, this.progressStart,
                        this.progressMid, this.progressEnd, this.onBack, composeContext, changed);
            }
        }
    }
}
