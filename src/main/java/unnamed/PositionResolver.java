/*
 * Maps bounds, size, layout direction and content size to a long position.
 */
package unnamed;

public interface PositionResolver {
    long resolvePosition(IntRect bounds, long size, LayoutDirection layoutDirection, long contentSize);
}
