/*
 * Two-mode composable wrapper around a content slot and an optional fallback slot. Mode 0 reads
 * the minimum touch size from a composition local and computes a clamped spacing value from it. It
 * then hands that value, together with a remembered mode-1 instance of this same class, to
 * LayoutDirectionAware. Mode 1, and any other mode, invokes the content and then runs the fallback
 * inside a replace group whose key depends on whether a fallback exists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

// Merged Function2 wrappers
public final class ContentSlotLambda2 implements Function2 {
    public final int mode;
    public final Function2 content;
    public final Function2 fallback;

    public ContentSlotLambda2(Function2 content, Function2 fallback, int mode) {
        this.mode = mode;
        this.content = content;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Function2 fallback = this.fallback;
        Function2 content = this.content;
        ComposeContext context = (ComposeContext) p1;
        int p2int = (Integer) p2;
        switch (mode) {
            case 0: {
                boolean shouldRun = (p2int & 3) != 2;
                ComposerImpl w = (ComposerImpl) context;
                if (w.shouldExecute(p2int & 1, shouldRun)) {
                    float v = ((DimenUtils) w.consume(SizeLocals.minimumTouchSize)).value;
                    // A NaN touch size is treated as 0, so the arithmetic below always yields a
                    // finite number.
                    if (Float.isNaN(v)) v = 0.0F;
                    ContentPadding contentPadding = ContentPaddings.defaultPadding;
                    // The reference size is 36 when the compact state holds true, otherwise 40.
                    float minimumSize = ((Boolean) ((StateHolder2) SizeFlags.compactState).getValue()).booleanValue() ? 36.0F : 40.0F;
                    // Computes 8 - (v - minimumSize) and clamps it to the range 0 to 8. With v 48
                    // and minimum 40 the result is 0; with v 40 and minimum 36 it is 4; with v 0
                    // and minimum 40 it is 48, which is clamped to 8.
                    float coerceIn = RangesKt.coerceIn(new DimenUtils(8.0F - (v - minimumSize)), new DimenUtils(0.0F), new DimenUtils(8.0F)).value;
                    // LayoutDirectionAware 内容
                    ComposableWrappersKt.LayoutDirectionAware(coerceIn, ComposableFactory.rememberLambda(-459506658, new ContentSlotLambda2(content, fallback, 1), w), w, 384);
                } else {
                    w.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Integer resolvedValue = 0;
                boolean shouldRun = (p2int & 3) != 2;
                ComposerImpl w1 = (ComposerImpl) context;
                if (w1.shouldExecute(p2int & 1, shouldRun)) {
                    // Content always runs before the replace group is opened, and it receives 0 as
                    // its flags.
                    content.invoke(w1, resolvedValue);
                    // Each branch opens a replace group under its own key, so the endGroup below
                    // always has a matching start.
                    if (fallback == null) {
                        w1.startReplaceGroup(-1102003461);
                    } else {
                        w1.startReplaceGroup(795735494);
                        fallback.invoke(w1, resolvedValue);
                    }
                    w1.endGroup(false);
                } else {
                    w1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
