/*
 * Places five measured labels during a placement pass. Left sits at x 0, center1 sits near the
 * middle, and center2 is flush with the right edge, all three vertically centred on y. Then
 * right1, if present, is centred horizontally at right1y, and right2 is placed at x 0 and right2y.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartLabelPlacer implements Function1 {
    public final Placeable left;
    public final int y;
    public final long canvasSize;
    public final Placeable center1;
    public final Placeable center2;
    public final Placeable right1;
    public final int right1y;
    public final Placeable right2;
    public final int right2y;

    public ChartLabelPlacer(Placeable left, int y, long canvasSize, Placeable center1,
                            Placeable center2, Placeable right1, int right1y,
                            Placeable right2, int right2y) {
        this.left = left;
        this.y = y;
        this.canvasSize = canvasSize;
        this.center1 = center1;
        this.center2 = center2;
        this.right1 = right1;
        this.right1y = right1y;
        this.right2 = right2;
        this.right2y = right2y;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 placementScope = (DrawScope2) obj;
        placementScope.getClass();
        // Subtracting half the measured height centres a label on the line y; for example, with y
        // 40 and a label height of 20, the top edge lands at 30.
        DrawScope2.place(placementScope, this.left, 0, this.y - (this.left.measuredHeight / 2));
        // Center center1, but keep it between left and the end-aligned center2
        int leftX = (DpValue.width(this.canvasSize) - this.center1.measuredWidth) / 2;
        // With a canvas width of 300 and a center1 width of 100, the start is 100. If left is 120
        // wide, it moves to 120. If instead center2 is 120 wide, 100 + 100 exceeds 180, so it
        // moves to 80. Only one branch runs, so the left bound wins when both conflict.
        if (leftX < this.left.measuredWidth) {
            leftX = this.left.measuredWidth;
        } else if (leftX + this.center1.measuredWidth > DpValue.width(this.canvasSize) - this.center2.measuredWidth) {
            leftX = (DpValue.width(this.canvasSize) - this.center2.measuredWidth) - this.center1.measuredWidth;
        }
        DrawScope2.place(placementScope, this.center1, leftX, this.y - (this.center1.measuredHeight / 2));
        DrawScope2.place(placementScope, this.center2, DpValue.width(this.canvasSize) - this.center2.measuredWidth, this.y - (this.center2.measuredHeight / 2));
        // right1 is skipped when null, while right2 is always placed.
        if (this.right1 != null) {
            DrawScope2.place(placementScope, this.right1, (DpValue.width(this.canvasSize) - this.right1.measuredWidth) / 2, this.right1y);
        }
        DrawScope2.place(placementScope, this.right2, 0, this.right2y);
        return Unit.INSTANCE;
    }
}
