/*
 * Shape content that joins the shapes drawn before it into one path. absorbContent takes the shape
 * elements that come before this node in a list, reverses them into children, and removes entries
 * from that list. Until it runs, children is empty and getPath returns an empty path. getPath
 * combines the children with a boolean path operation when the merge mode is not 1 and the measure
 * state enables merging; otherwise it concatenates their paths. Three reused builders hold the
 * result, the first child and the rest of the children, and each use resets them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

@KSerializable
public final class MergePathsContent implements LayerContent, ContentNode, ShapeElement {
    public static final MergePathsContentCompanion Companion = new MergePathsContentCompanion();
    public final String tag;
    /**
     * When true, getPath skips the boolean combination and only concatenates the children.
     */
    public final boolean bypassMerge;
    public List<ShapeElement> children;
    public final PathBuilder headPath;
    public final String name;
    /**
     * Merge mode code: 1 means plain concatenation, and 2 to 5 pick an operation in getPath; any
     * other value with merging enabled returns the empty result.
     */
    public final byte mergeMode;
    public final PathBuilder resultPath = PathFactory.create();
    public final PathBuilder tailPath = PathFactory.create();

    /**
     * Deserialization constructor: bits 0 to 3 of seen mark tag, name, bypassMerge and mode as
     * present; missing ones become null, false and mode 1.
     */
    public MergePathsContent(int seen, String tag, String name, boolean bypassMerge, MergeMode mode) {
        if ((seen & 1) == 0) {
            this.tag = null;
        } else {
            this.tag = tag;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.bypassMerge = false;
        } else {
            this.bypassMerge = bypassMerge;
        }
        if ((seen & 8) == 0) {
            this.mergeMode = 1;
        } else {
            this.mergeMode = mode.value;
        }
        this.headPath = PathFactory.create();
        this.children = CollectionsKt.emptyList();
    }

    public MergePathsContent(String tag, String name, boolean bypassMerge, byte mergeMode) {
        this.tag = tag;
        this.name = name;
        this.bypassMerge = bypassMerge;
        this.mergeMode = mergeMode;
        this.headPath = PathFactory.create();
        this.children = CollectionsKt.emptyList();
    }

    @Override
    public void setParentName(String str) {
    }

    @Override
    public void absorbContent(List list) {
        list.getClass();
        // Position of this node in the list; at position 0, or when absent (-1), nothing is
        // absorbed.
        Integer index = list.indexOf(this);
        if (index.intValue() > 0) {
            int intValue = index.intValue();
            // Only elements before this node are candidates, and only ShapeElement instances are
            // kept: [A, B, C, this] with B not a ShapeElement keeps A and C.
            Iterable iterable = CollectionsKt.take(list, intValue);
            Collection shapes = new ArrayList();
            for (Object element : iterable) {
                if (element instanceof ShapeElement) {
                    shapes.add(element);
                }
            }
            // Reversed so the nearest preceding shape comes first: keeping [A, C] gives children
            // [C, A].
            List<ShapeElement> reversedShapes = CollectionsKt.reversed(shapes);
            this.children = reversedShapes;
            // With fewer than two shapes, the entry at this node's own position is removed;
            // otherwise every absorbed child is removed from the list.
            if (reversedShapes.size() < 2) {
                list.remove(intValue);
            } else {
                list.removeAll(this.children);
            }
        }
    }

    @Override
    public PathOps getPath(MeasureState measureState) {
        measureState.getClass();
        PathBuilder result = this.resultPath;
        result.reset();
        if (!this.bypassMerge) {
            byte mergeMode = this.mergeMode;
            // A boolean combination needs both a mode other than 1 and a true mergePathsEnabled
            // value; if either is missing, the code falls back to concatenation below.
            if (mergeMode != 1 && (Boolean) ((MapLocation) measureState.mergePathsEnabled).getValue()) {
                // Mode-to-operation mapping passed to combineChildren: 2 gives 2, 3 gives 0, 4
                // gives 1, 5 gives 3.
                if (mergeMode == 2) {
                    combineChildren(2, measureState);
                } else if (mergeMode == 3) {
                    combineChildren(0, measureState);
                } else if (mergeMode == 4) {
                    combineChildren(1, measureState);
                } else if (mergeMode == 5) {
                    combineChildren(3, measureState);
                }
                return result;
            }
        }
        // Fallback: each child's path is appended, in children order, onto the reset result.
        List<ShapeElement> children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            PathOps.addPath(result, children.get(i).getPath(measureState));
        }
        return result;
    }

    /**
     * Resets all three builders first, so repeated calls start clean; with no children the result
     * stays empty.
     */
    public final void combineChildren(int pathOp, MeasureState measureState) {
        this.tailPath.reset();
        this.headPath.reset();
        this.resultPath.reset();
        List<ShapeElement> children = this.children;
        if (!children.isEmpty()) {
            // Children from the last one down to index 1 go into tailPath, so with three children
            // the tail receives child 2 and then child 1.
            for (int i = this.children.size() - 1; i > 0; i--) {
                this.tailPath.appendPath(this.children.get(i).getPath(measureState), 0L);
            }
            // Child 0 alone becomes headPath, replacing whatever the builder held.
            PathHelpers.replaceWith(this.headPath, this.children.get(0).getPath(measureState));
            // The result is head op tail, so child 0 is the left operand of the chosen operation.
            this.resultPath.op(this.headPath, this.tailPath, pathOp);
        }
    }

    @Override
    public void prepare(MeasureState measureState) {
        measureState.getClass();
    }

    @Override
    public LayerContent deepCopy() {
        // Copies only the configuration; the copy's children start empty, so it must absorb
        // content again.
        return new MergePathsContent(this.tag, this.name, this.bypassMerge, this.mergeMode);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setContents(List list, List list2) {
        // Passes the content lists to every absorbed child; before absorbContent runs, children is
        // empty and this does nothing.
        list2.getClass();
        List<ShapeElement> children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            children.get(i).setContents(list, list2);
        }
    }

    @Override
    public boolean isHidden() {
        throw null;
    }
}
