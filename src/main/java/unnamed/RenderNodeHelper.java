/*
 * A static wrapper that discards a RenderNode's display list.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeHelper {
    public static void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
