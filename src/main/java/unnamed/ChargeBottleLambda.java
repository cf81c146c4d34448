/*
 * A two-argument composable callback that stores every argument of a charge-bottle draw. When it
 * is invoked with a composer and an Integer, it passes the stored values, followed by those two
 * arguments, to one of two functions chosen by kind. The same captured state can therefore serve
 * both an initial call and a later recomposition without being rebuilt.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.chart.charge.ChargeBottleKt;
import com.sollavik.ancode.common.ui_components.chart.charge.ChargeBottleOrientation;
import com.sollavik.ancode.common.ui_components.chart.charge.GasBottleColors;

import kotlin.jvm.functions.Function2;

public final class ChargeBottleLambda implements Function2 {
    /**
     * 0 selects invokeChargeBottle, and any other value selects recomposeChargeBottle.
     */
    public final int kind;
    public final float fillLevel;
    public final UiModifier modifier;
    public final boolean animated;
    public final ChargeBottleOrientation orientation;
    public final GasBottleColors colors;
    /**
     * primaryIndex and secondaryIndex are passed through untouched, in that order, after colors.
     */
    public final int primaryIndex;
    public final int secondaryIndex;

    public ChargeBottleLambda(float fillLevel, UiModifier modifier, boolean animated, ChargeBottleOrientation orientation, GasBottleColors colors, int primaryIndex, int secondaryIndex, int kind) {
        this.kind = kind;
        this.fillLevel = fillLevel;
        this.modifier = modifier;
        this.animated = animated;
        this.orientation = orientation;
        this.colors = colors;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument must be a UiComposer and the second an Integer. Any other
                // type fails the cast before the drawing function runs.
                UiComposer composer = (UiComposer) obj;
                // The unboxed int is passed through unchanged as the last argument.
                int intValue = ((Integer) obj2).intValue();
                return ChargeBottleKt.invokeChargeBottle(this.fillLevel, this.modifier, this.animated, this.orientation, this.colors, this.primaryIndex, this.secondaryIndex, composer, intValue);
            default:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ChargeBottleKt.recomposeChargeBottle(this.fillLevel, this.modifier, this.animated, this.orientation, this.colors, this.primaryIndex, this.secondaryIndex, composer2, intValue2);
        }
    }
}
