/*
 * Composable content lambda that captures slot lambdas and styling values and, when the composer
 * says to run, renders them through ComposableWrappersKt.ProvideSurfaceContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldSlotLambda implements Function2 {
    public final Function2 $topContent;
    public final Function2 $bottomContent;
    public final BoxAlignmentSpec $shape;
    public final long $containerColor;
    public final float $elevation;
    public final long $contentColor;
    public final long $borderColor;
    public final long $borderWidth;
    public final Function2 $floatingContent;
    public final Function2 $sheetContent;

    public ScaffoldSlotLambda(Function2 function2, Function2 function22, BoxAlignmentSpec shape, long j, float f, long j2, long j3, long j4, Function2 function23, Function2 function24) {
        this.$topContent = function2;
        this.$bottomContent = function22;
        this.$shape = shape;
        this.$containerColor = j;
        this.$elevation = f;
        this.$contentColor = j2;
        this.$borderColor = j3;
        this.$borderWidth = j4;
        this.$floatingContent = function23;
        this.$sheetContent = function24;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o is the Composer and o1 the change flags.
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // changed is false only when the low two bits are exactly 2, and bit 0 is passed along
        // with it; shouldExecute uses both to decide whether to run. Example: flags 2 give changed
        // false and i 0, and flags 3 give changed true and i 1.
        boolean changed = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, changed)) {
            // floatingContent and sheetContent are wrapped together into one composable lambda,
            // which becomes the first argument below.
            ComposableContent itemScopeImpl = ComposableLambdas.composableLambda(1367541877, new ContentSlotLambda2(this.$floatingContent, this.$sheetContent, 0), composerImpl);
            // One color is read from the theme here and passed alongside the captured values.
            long jD = ThemeColors.colorFor(composerImpl, 25);
            ComposableWrappersKt.ProvideSurfaceContent(itemScopeImpl, null, this.$topContent, this.$bottomContent, this.$shape, this.$containerColor, this.$elevation, jD, this.$contentColor, this.$borderColor, this.$borderWidth, composerImpl, 6);
        } else {
            // When not executing, the composer skips to the end of the group without running the
            // content.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
