/*
 * Contract for density and scale values plus two direction-dependent conversions, toDp and toPx.
 */
package unnamed;

public interface ScaleProvider {
    float density();

    float scale();

    float toDp(LayoutDirection direction);

    float toPx(LayoutDirection direction);
}
