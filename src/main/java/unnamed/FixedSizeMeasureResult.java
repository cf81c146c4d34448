/*
 * Carries the result of measuring a layout: a fixed width and height, a map of alignment lines, a
 * placement block, a content lambda and an onPlaced callback. placeChildren gets its scope from
 * the stored measure node, so that node's placement scope has to be ready before placement. The
 * getters return the constructor arguments unchanged.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FixedSizeMeasureResult implements SizedLayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final InsetsVisibilityChecker placementBlock;
    public final LambdaDispatcher content;
    public final RenderLambda onPlaced;
    public final MeasureNode measureScope;

    public FixedSizeMeasureResult(int i, int i2, Map map, InsetsVisibilityChecker insetsVisibilityChecker, LambdaDispatcher lambdaDispatcher, RenderLambda renderLambda, MeasureNode measureNode) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.placementBlock = insetsVisibilityChecker;
        this.content = lambdaDispatcher;
        this.onPlaced = renderLambda;
        this.measureScope = measureNode;
    }

    /**
     * Passes the measure node's placement scope to onPlaced, which then positions the children.
     */
    @Override // unnamed.SizedLayoutResult
    public final void placeChildren() {
        this.onPlaced.invoke(this.measureScope.placementScope);
    }

    @Override // unnamed.SizedLayoutResult
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override // unnamed.SizedLayoutResult
    public final Function1 getPlacementBlock() {
        return this.placementBlock;
    }

    @Override // unnamed.SizedLayoutResult
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.SizedLayoutResult
    public final int getWidth() {
        return this.width;
    }

    @Override // unnamed.SizedLayoutResult
    public final Function2 getContent() {
        return this.content;
    }
}
