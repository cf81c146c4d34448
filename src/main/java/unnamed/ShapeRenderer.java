/*
 * Extends DrawableElement with two draw entry points that take a scope, a matrix and a TargetSlot:
 * one applies an alpha, the other takes a clip flag and bounds.
 */
package unnamed;

public interface ShapeRenderer extends DrawableElement {
    void drawWithAlpha(final DrawScope3 scope, final float[] matrix, final float alpha, final TargetSlot target);

    void drawWithClip(final DrawScope3 scope, final float[] matrix, final boolean enabled, final TargetSlot target, final Rect2 bounds);
}
