/*
 * Describes a rectangle's four edges as FloatTransform objects, built either from a name or by
 * combining other RectRulers. The array constructor gathers the same edge from every source ruler.
 * Left and right are wrapped in a TransformChain, and top and bottom in a TransformSelector. Left
 * and top get flag 1, and right and bottom get flag 0. toString uses kind to decide whether source
 * holds the array or the name.
 */
package unnamed;

import java.io.Serializable;

import kotlin.collections.ArraysKt;

public final class RectRulers {
    // 0: combined from other rulers, 1: named rulers
    public final int kind;
    /**
     * Holds the RectRulers array for kind 0 or the String name for kind 1. The array is stored as
     * passed, not copied.
     */
    public final Serializable source;
    public final FloatTransform left;
    public final FloatTransform top;
    public final FloatTransform right;
    public final FloatTransform bottom;

    public RectRulers(RectRulers[] source) {
        this.kind = 0;
        this.source = source;
        int length = source.length;
        FloatTransform[] lefts = new FloatTransform[length];
        for (int index = 0; index < length; index++) {
            // Every source element must be non-null. An empty array yields empty edge arrays.
            lefts[index] = ((RectRulers[]) this.source)[index].getLeft();
        }
        this.left = new FloatTransform(1, new TransformChain(lefts, 1));
        int length2 = ((RectRulers[]) this.source).length;
        FloatTransform[] tops = new FloatTransform[length2];
        for (int index = 0; index < length2; index++) {
            tops[index] = ((RectRulers[]) this.source)[index].getTop();
        }
        this.top = new FloatTransform(0, new TransformSelector(tops, 1));
        int length3 = ((RectRulers[]) this.source).length;
        FloatTransform[] rights = new FloatTransform[length3];
        for (int index = 0; index < length3; index++) {
            rights[index] = ((RectRulers[]) this.source)[index].getRight();
        }
        this.right = new FloatTransform(1, new TransformChain(rights, 0));
        int length4 = ((RectRulers[]) this.source).length;
        FloatTransform[] bottoms = new FloatTransform[length4];
        for (int index = 0; index < length4; index++) {
            bottoms[index] = ((RectRulers[]) this.source)[index].getBottom();
        }
        this.bottom = new FloatTransform(0, new TransformSelector(bottoms, 0));
    }

    public RectRulers(String source) {
        this.kind = 1;
        this.source = source;
        // A named ruler has no parts to combine, so each edge gets null as its second argument.
        // Left and right still use 1 and top and bottom use 0, as in the combined form.
        this.left = new FloatTransform(1, null);
        this.top = new FloatTransform(0, null);
        this.right = new FloatTransform(1, null);
        this.bottom = new FloatTransform(0, null);
    }

    public final FloatTransform getBottom() {
        int kind = this.kind;
        return this.bottom;
    }

    public final FloatTransform getLeft() {
        int kind = this.kind;
        return this.left;
    }

    public final FloatTransform getRight() {
        int kind = this.kind;
        return this.right;
    }

    public final FloatTransform getTop() {
        int kind = this.kind;
        return this.top;
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Serializable source = this.source;
        // Kind 0 joins the source rulers between "innermostOf(" and ")". Kind 1 gives
        // "RectRulers(name)", or Object's default text when the name is null.
        if (kind == 0) {
            return ArraysKt.joinToString$default((RectRulers[]) source, null, "innermostOf(", ")", null, 57);
        }
        String str = (String) source;
        return str != null ? MessageFormatter.format("RectRulers(", str, ")") : super.toString();
    }
}
