/*
 * Groups child drawers under one transform and an optional clip path, and tracks whether every
 * solid brush seen so far shares one RGB color. draw rebuilds the matrix and the clip path only
 * when matrixDirty or needsPathUpdate is set. It then saves the canvas, applies both, draws each
 * child in list order and restores the canvas in a finally block. addChild stores the child, folds
 * its colors into groupColor, points the child's listener at invalidator and calls dispatchChange.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VectorGroup extends CallbackDrawer {

    /**
     * Children are drawn in list order, so later entries paint over earlier ones.
     */
    public final ArrayList children;
    public Function1 invalidateListener;
    public String name;

    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;

    public boolean colorTracking;
    /**
     * trackColor ignores an incoming color of 16L, and a groupColor of 16L is replaced by the
     * first color it sees.
     */
    public long groupColor;
    public boolean needsPathUpdate;
    public final DispatchFunction3 invalidator;
    public List clipPathData;
    public boolean matrixDirty;

    public Path2 clipPath;
    public float[] transformMatrix;

    public VectorGroup() {
        this.children = new ArrayList();
        this.colorTracking = true;
        this.groupColor = ColorKt.f(0.0f, 0.0f, 0.0f, 0.0f, ColorKt2.unspecified);
        this.clipPathData = PathFillColor.emptyNodes;
        this.needsPathUpdate = true;
        // Handed to every child added through addChild as that child's listener.
        this.invalidator = new DispatchFunction3(8, this);
        this.name = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        // Starts set so that the first draw builds transformMatrix.
        this.matrixDirty = true;
    }

    @Override
    public void draw(final DrawScope3 drawScope3) {
        // The steps are translate by translation plus pivot, rotate, scale, then translate back by
        // the pivot, so rotation and scaling act about the pivot. For example, with pivot (10,10),
        // scale 2 and no rotation or translation, (10,10) stays put and (20,10) moves to (30,10).
        if (matrixDirty) {
            float[] transformMatrix = this.transformMatrix;
            if (transformMatrix == null) {
                transformMatrix = MatrixMath.create();
                this.transformMatrix = transformMatrix;
            } else {
                // An existing array is reset and reused instead of being allocated again.
                MatrixMath.reset(transformMatrix);
            }
            MatrixMath.translate(transformMatrix, translationX + pivotX, translationY + pivotY);
            MatrixMath.rotate(transformMatrix, rotation);
            MatrixMath.scale(transformMatrix, scaleX, scaleY);
            MatrixMath.translate(transformMatrix, -pivotX, -pivotY);
            matrixDirty = false;
        }
        // The clip path is refilled from clipPathData only when there is data. The flag is cleared
        // either way, so an empty list builds no path.
        if (needsPathUpdate) {
            if (!clipPathData.isEmpty()) {
                Path2 clipPath = this.clipPath;
                if (clipPath == null) {
                    clipPath = PathUtils2.createPath();
                    this.clipPath = clipPath;
                }
                PathNodes.fillPath(this.clipPathData, clipPath);
            }
            this.needsPathUpdate = false;
        }

        final DrawContextWrapper drawContext = drawScope3.getDrawContext();
        // The size is captured before save and passed back to restore in finally, so a child that
        // throws still leaves the canvas restored.
        final long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            final DrawingCanvas transform = drawContext.getTransform();
            if (transformMatrix != null) {
                transform.concat(transformMatrix);
            }
            final Path2 clipPath2 = this.clipPath;
            // The clip is applied only when there is clip data and a path was built for it.
            if (!this.clipPathData.isEmpty() && clipPath2 != null) {
                transform.clipPath(clipPath2);
            }
            final ArrayList children = this.children;
            // Each child draws with the same scope and inherits this group's transform and clip.
            for (int i = 0, size = children.size(); i < size; ++i) {
                ((CallbackDrawer) children.get(i)).draw(drawScope3);
            }
        } finally {
            // Runs even when a child's draw throws, so the saved canvas state is always restored.
            LabelledTextFormatter.restore(drawContext, previousSize);
        }
    }

    @Override
    public Function1 getListener() {
        return this.invalidateListener;
    }

    @Override
    public void setListener(final DispatchFunction3 invalidateListener) {
        this.invalidateListener = invalidateListener;
    }

    /**
     * An index inside the list replaces the child there. Any larger index appends at the end; for
     * example, with 2 children, index 5 puts the new child at position 2.
     */
    public void addChild(final int index, final CallbackDrawer child) {
        if (index < this.children.size()) {
            this.children.set(index, child);
        } else {
            this.children.add(child);
        }
        this.trackChildColor(child);
        child.setListener(this.invalidator);
        dispatchChange();
    }

    // the group keeps a single color only while every child uses the same RGB color
    public void trackColor(final long color) {
        // Only red, green and blue are compared, so colors that differ only in alpha keep tracking
        // on and keep the first groupColor. After the first mismatch, colorTracking stays off and
        // groupColor is reset.
        if (this.colorTracking && color != 16L) {
            final long groupColor = this.groupColor;
            if (groupColor == 16L) {
                this.groupColor = color;
                return;
            }
            List emptyNodes = PathFillColor.emptyNodes;
            if (Color2.red(groupColor) != Color2.red(color) || Color2.green(groupColor) != Color2.green(color) || Color2.blue(groupColor) != Color2.blue(color)) {
                this.colorTracking = false;
                this.groupColor = ColorKt.f(0.0f, 0.0f, 0.0f, 0.0f, ColorKt2.unspecified);
            }
        }
    }

    public void trackChildColor(final CallbackDrawer callbackDrawer) {
        // Each non-null brush is checked in turn: a solid brush passes its color to trackColor,
        // and any other brush type turns tracking off. A null brush is skipped.
        if (callbackDrawer instanceof DashedPathPainter) {
            final DashedPathPainter dashedPathPainter = (DashedPathPainter) callbackDrawer;
            final ShapeDrawer backgroundBrush = dashedPathPainter.backgroundBrush;
            if (this.colorTracking && backgroundBrush != null) {
                if (backgroundBrush instanceof SolidColorBrush) {
                    this.trackColor(((SolidColorBrush) backgroundBrush).color);
                } else {
                    this.colorTracking = false;
                    this.groupColor = ColorKt.f(0.0f, 0.0f, 0.0f, 0.0f, ColorKt2.unspecified);
                }
            }
            final ShapeDrawer foregroundBrush = dashedPathPainter.foregroundBrush;
            if (this.colorTracking && foregroundBrush != null) {
                if (foregroundBrush instanceof SolidColorBrush) {
                    this.trackColor(((SolidColorBrush) foregroundBrush).color);
                    return;
                }
                this.colorTracking = false;
                this.groupColor = ColorKt.f(0.0f, 0.0f, 0.0f, 0.0f, ColorKt2.unspecified);
                return;
            }
        } else if (callbackDrawer instanceof VectorGroup) {
            // A nested group passes its shared color up only while both groups are still tracking;
            // otherwise tracking stops here. Children of any other type leave the state unchanged.
            final VectorGroup vectorGroup = (VectorGroup) callbackDrawer;
            if (vectorGroup.colorTracking && this.colorTracking) {
                this.trackColor(vectorGroup.groupColor);
                return;
            }
            this.colorTracking = false;
            this.groupColor = ColorKt.f(0.0f, 0.0f, 0.0f, 0.0f, ColorKt2.unspecified);
        }
    }

    @Override
    public String toString() {
        // The name follows "VGroup: " on the same line, and each child's text follows on a
        // tab-prefixed line ending in a newline.
        final StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        for (int i = 0, size = this.children.size(); i < size; ++i) {
            final CallbackDrawer callbackDrawer = (CallbackDrawer) this.children.get(i);
            sb.append("\t");
            sb.append(callbackDrawer.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
