/*
 * Canvas interface that reports its size packed into one long and offers clipping, rectangle
 * drawing and transforms.
 */
package unnamed;

public interface DrawingCanvas {
    // bits 4 and 8 of i fall back to the canvas width and height
    static void drawFullRect(DrawingCanvas canvas, float f, float f2, int i) {
        if ((i & 4) != 0) {
            long size = canvas.getSize();
            // The width is the upper 32 bits of getSize, read back as raw float bits.
            f = Float.intBitsToFloat((int) (size >> 32));
        }

        if ((i & 8) != 0) {
            long size2 = canvas.getSize();
            // The height is the lower 32 bits, masked off before being read as a float.
            f2 = Float.intBitsToFloat((int) (size2 & 4294967295L));
        }

        // The rectangle always starts at the origin and is drawn with flag 1.
        canvas.drawRect(0.0f, 0.0f, f, f2, 1);
    }

    long getSize();

    void clipPath(PathShapes path);

    void drawRect(float l, float t, float r, float b, int flags);

    void translate(float x, float y);

    void transform(float[] matrix);

    void scale(float scaleX, float scaleY, long pivot);

    void inset(float left, float top, float right, float bottom);

    void rotate(float angleDegrees, long pivot);
}
