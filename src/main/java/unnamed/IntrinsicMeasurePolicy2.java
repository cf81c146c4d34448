/*
 * Measure policy whose four intrinsic-size defaults all reuse measure. Each default wraps the node
 * in a DelegatingMeasureScope with the node's layout direction, wraps the measurable in a
 * MeasureWrapper tagged Min or Max and Width or Height, measures under constraints built from the
 * given extent, and reads back height or width. An implementer therefore only writes measure,
 * which must honour the wrapper's tags for the intrinsic answers to differ.
 */
package unnamed;

public interface IntrinsicMeasurePolicy2 extends LayoutChangeListener {

    MeasureResult measure(SizedLayoutFactory measureScope, ScalarSource measurable, long constraints);

    default int maxIntrinsicHeight(MeasureNode measureNode, ScalarSource measurable, int width) {
        // Height queries put width into the second ConstraintsFactory argument, while width
        // queries put height into the fourth; the last argument also differs, 13 here and 7 for
        // width.
        return this.measure(new DelegatingMeasureScope(measureNode, measureNode.getLayoutDirection()), new MeasureWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 2), ConstraintsFactory.create(0, width, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(MeasureNode measureNode, ScalarSource measurable, int height) {
        return this.measure(new DelegatingMeasureScope(measureNode, measureNode.getLayoutDirection()), new MeasureWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 2), ConstraintsFactory.create(0, 0, 0, height, 7)).getWidth();
    }

    default int minIntrinsicHeight(MeasureNode measureNode, ScalarSource measurable, int width) {
        // Min and max variants differ only in the IntrinsicMinMax tag, so measure must read that
        // tag to return different answers.
        return this.measure(new DelegatingMeasureScope(measureNode, measureNode.getLayoutDirection()), new MeasureWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 2), ConstraintsFactory.create(0, width, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(MeasureNode measureNode, ScalarSource measurable, int height) {
        return this.measure(new DelegatingMeasureScope(measureNode, measureNode.getLayoutDirection()), new MeasureWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 2), ConstraintsFactory.create(0, 0, 0, height, 7)).getWidth();
    }
}
