/*
 * Defines a layout strategy along a main and a cross axis. It measures child placeables into a
 * MeasureResult, packs main and cross sizes into a long, places children from computed position
 * arrays and reads a placeable's size on either axis.
 */
package unnamed;

public interface MeasureSolver {

    void placeChildren(int placeableCount, int[] crossPositions, int[] mainAxisPositions, SizedLayoutFactory scope);

    long packSize(int mainSize, int crossSize, int minSize, boolean isRow);

    MeasureResult measureChildren(Placeable[] placeables, SizedLayoutFactory scope, int[] sizePerChild, int startIndex, int endIndex, int[] fractionSteps, int totalFractions, int mainAxisSpace, int crossAxisSpace);

    int getMainAxisSize(Placeable placeable);

    int getCrossAxisSize(Placeable placeable);
}
