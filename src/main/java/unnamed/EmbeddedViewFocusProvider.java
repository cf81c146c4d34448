/*
 * Declares one method that returns an embedded view's focus rectangle.
 */
package unnamed;

public interface EmbeddedViewFocusProvider {
    RectBounds getEmbeddedViewFocusRect();
}
