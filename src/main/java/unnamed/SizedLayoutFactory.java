/*
 * Builds MeasureResult objects for a given size: createSizedDefault and createSizedWithMap both
 * end in createSizedInternal, the default with an empty alignment map, while
 * createSizedWithModifier builds a MeasuredLayout carrying extra blocks. Both builders pass this
 * factory into the result.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public interface SizedLayoutFactory extends LayoutDirectionAware {
	static MeasureResult createSizedDefault(
			SizedLayoutFactory creator,
			int width,
			int height,
			Function1 placementBlock
		) {
		return creator.createSizedWithMap(
				width, height, MapsKt.emptyMap(), placementBlock);
	}

	/** Create [MeasureResult]. */
	default MeasureResult createSizedWithModifier(
			int width,
			int height,
			InsetsVisibilityChecker placementBlock,
			LambdaDispatcher renderBlock,
			Map alignmentLines,
			RenderLambda layerBlock
		) {
		// -16777216 is 0xFF000000, so any bit above the low 24 fails, e.g. 16777216 or any
		// negative size, while 16777215 passes; an out-of-range size goes to Preconditions3.check.
		if ((-16777216 & width) != 0 || (-16777216 & height) != 0) {
			Preconditions3.check(
					"Size(" + width + " x " + height +
							") is out of range. Each dimension must " +
							"be between 0 and " + 0xFFFFFF + ".");
		}
		return new MeasuredLayout(
				width,
				height,
				alignmentLines,
				placementBlock,
				renderBlock,
				this,
				layerBlock);
	}

	/** Create [MeasureResult]. */
	default MeasureResult createSizedWithMap(
			int width,
			int height,
			Map alignmentLines,
			Function1 onPlaced
		) {
		return createSizedInternal(width,
				height, alignmentLines, onPlaced);
	}

	/** Create [MeasureResult]. */
	default MeasureResult createSizedInternal(
			int width,
			int height,
			Map alignmentLines,
			Function1 placementBlock
		) {
		// Same 24-bit range check as createSizedWithModifier.
		if ((-16777216 & width) != 0 || (-16777216 & height) != 0) {
			Preconditions3.check(
					"Size(" + width + " x " + height +
							") is out of range. Each dimension must " +
							"be between 0 and " + 0xFFFFFF + ".");
		}
		return new SizedLayout(
				width,
				height,
				alignmentLines,
				this,
				placementBlock);
	}
}
