/*
 * A content element that can produce a PathOps component for a given DrawContext.
 */
package unnamed;

public interface ShapeElement extends ContentElement {

    PathOps createComponent(DrawContext context);
}
