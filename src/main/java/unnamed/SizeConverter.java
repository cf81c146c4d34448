/*
 * Converts float lengths into long forms and applies ranges using shared PathShapes options.
 */
package unnamed;

public interface SizeConverter {
    long toFixedLong(float maxWidth);

    boolean applyRange(float d, float maxWidth, PathShapes options);

    long toRoundedLong(float d);

    void setOptions(PathShapes options);

    float getLength();
}
