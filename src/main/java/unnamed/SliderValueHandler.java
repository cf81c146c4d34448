/*
 * Connects a ScrollFlingNode to drawing and updates. Kind 0 applies the node's offset to a layer,
 * and any other kind stores an incoming Float as the offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueHandler implements Function1 {
    public final int kind;
    public final ScrollFlingNode viewModel;

    public SliderValueHandler(ScrollFlingNode scrollFlingNode, int i) {
        this.kind = i;
        this.viewModel = scrollFlingNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LottieDrawerState layer = (LottieDrawerState) obj;
                if (this.viewModel.vertical) {
                    // Math.rint rounds to the nearest whole number with ties going to even, so 2.5
                    // becomes 2 and 3.5 becomes 4. Only the axis chosen by vertical is moved.
                    layer.setVerticalOffset((float) Math.rint(this.viewModel.offset));
                } else {
                    layer.setHorizontalOffset((float) Math.rint(this.viewModel.offset));
                }
                layer.setClipped(true);
                return Unit.INSTANCE;
            default:
                // obj must be a Float; any other type fails on the cast.
                this.viewModel.setOffset((Float) obj);
                return Unit.INSTANCE;
        }
    }
}
