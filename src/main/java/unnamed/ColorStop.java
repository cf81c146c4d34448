/*
 * Stores a color stop's index, color space and position. The constructor null-checks text, type ID
 * and color space through getClass() calls before assigning.
 */
package unnamed;

public final class ColorStop {
    public final FontWeight colorSpace;
    public final int index;
    public final float position;

    public ColorStop(String text, String typeID, int index, FontWeight colorSpace, ColorStopConfig config, float position) {
        text.getClass();
        typeID.getClass();
        colorSpace.getClass();
        this.index = index;
        this.colorSpace = colorSpace;
        this.position = position;
    }
}
