/*
 * Two composable calls share one Function2: index picks which ComposeUiHelper draw method receives
 * the captured theme, density, direction, three flags and content. The composer argument is
 * forwarded, and the last argument is a fixed value run through ComposeSupport.interleaveBits.
 * Every field is final, so each invoke makes the same call with only the composer differing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    /**
     * 0 selects DrawSlidingList, and every other value, negatives included, selects DrawSlider.
     */
    public final int index;
    public final ComposeUiHelper state;
    public final MutableState2 theme;
    public final DensityConfig density;
    public final DirectionConfig layoutDirection;
    public final boolean enabled;
    public final boolean active;
    public final boolean focusable;
    public final Function2 content;

    public ComposableLambdaInvoker(ComposeUiHelper composeUiHelper, MutableState2 mutableState2, DensityConfig densityConfig, DirectionConfig directionConfig, boolean z, boolean z2, boolean z3, Function2 function2, int n, int n2) {
        this.index = n2;
        this.state = composeUiHelper;
        this.theme = mutableState2;
        this.density = densityConfig;
        this.layoutDirection = directionConfig;
        this.enabled = z;
        this.active = z2;
        this.focusable = z3;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Function2 function2 = this.content;
        switch (i) {
            case 0:
                // The first argument must be a Composer or null; the second is only unboxed, so it
                // must be a non-null Integer, and its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                this.state.DrawSlidingList(this.theme, this.density, this.layoutDirection, this.enabled, this.active, this.focusable, function2, composer, ComposeSupport.interleaveBits(905997319));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                this.state.DrawSlider(this.theme, this.density, this.layoutDirection, this.enabled, this.active, this.focusable, function2, composer2, ComposeSupport.interleaveBits(27655));
                return Unit.INSTANCE;
        }
    }
}
