/*
 * Applies layout-direction mirroring to a drawing layer, either inline or through one of two
 * back-button helpers chosen by kind.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.BackNavigationIconKt;
import com.sollavik.ancode.common.ui_components.DraggableBackButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackButtonLambda implements Function1 {
    public final int kind;

    public final LayoutDirection layoutDirection;

    public BackButtonLambda(int i, LayoutDirection layoutDirection) {
        this.kind = i;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LottieDrawerState layer = (LottieDrawerState) obj;
                // Kind 0 flips the layer horizontally only for right-to-left layouts; otherwise it
                // sets a scale of 1, so a reused layer does not keep an earlier flip.
                if (layoutDirection==LayoutDirection.Rtl) {
                    layer.setHorizontalScale(-1.0f);
                } else {
                    layer.setHorizontalScale(1.0f);
                }
                return Unit.INSTANCE;
            case 1:
                return BackNavigationIconKt.mirrorIcon(this.layoutDirection, (LottieDrawerState) obj);
            // Every kind from 2 up, and any negative kind, goes to DraggableBackButtonKt.
            default:
                return DraggableBackButtonKt.mirrorButton(this.layoutDirection, (LottieDrawerState) obj);
        }
    }
}
