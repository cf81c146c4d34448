/*
 * Runs drawAction on the context and then draws the node's own content over it; drawAction must be
 * set before draw is called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CustomDrawer extends ModifierNode implements DrawHost {
    public Function1 drawAction;

    @Override
    public void draw(final DrawContext drawContext) {
        drawAction.invoke(drawContext);
        ((ContentDrawContext) drawContext).drawContent();
    }
}
