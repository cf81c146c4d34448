/*
 * Holds the state of one graphics layer drawn inside an AndroidComposeView: size, pivot, density,
 * layout direction and a cached 4x4 transform with its inverse. invalidate and updateSize mark the
 * layer dirty, and setDirty mirrors that flag in the owner view's layer lists. updateDisplayList
 * later pushes pivot and size into the a13 layer and clears the flag. getMatrix rebuilds the
 * transform only while isMatrixDirty is set, and getInverseMatrix builds on getMatrix.
 */
package unnamed;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GraphicsLayerOwner implements sv5 {
    public boolean isClipped;
    /**
     * Allocated on first use by getInverseMatrix. A NaN in entry 0 records that the last ef1.C
     * call failed.
     */
    public float[] inverseMatrix;
    public int changedFlags;
    public cu5 outline;
    public a13 layerParams;
    public final AndroidComposeView ownerView;
    public final x03 container;
    public Function2 drawBlock;
    public Function0 invalidateCallback;
    public boolean isDestroyed = false;
    public boolean isDirty;
    public long size = 9223372034707292159L;
    public final float[] matrix = qu4.a();
    public boolean isMatrixDirty;
    public boolean isInverseDirty;
    public nr1 density = re1.b();
    public x04 layoutDirection = x04.Ltr;
    public final rr0 scratchRect = new rr0();
    /**
     * Fractions of the size, packed as two floats, with 0.5, 0.5 as the default.
     */
    public long pivot = et5.f(0.5f, 0.5f);
    /**
     * Refreshed from qf1.y in getMatrix. When set, getInverseMatrix returns the forward matrix
     * instead of computing an inverse.
     */
    public boolean isIdentity = true;

    public final float[] getInverseMatrix() {
        float[] inverse = this.inverseMatrix;
        if (inverse == null) {
            inverse = qu4.a();
            this.inverseMatrix = inverse;
        }
        boolean z = this.isInverseDirty;
        if (!z) {
            // A NaN first entry marks a matrix that could not be inverted
            if (Float.isNaN(inverse[0])) {
                return null;
            }
        } else {
            this.isInverseDirty = false;
            // Calling getMatrix first refreshes isIdentity, so the check below sees the current
            // transform. In the identity case the shared matrix array itself is returned, so
            // callers must not write to it.
            float[] transform = this.getMatrix();
            if (this.isIdentity) {
                return transform;
            }
            // On a false result, NaN is left as the failure marker, so later calls return null
            // without retrying until isInverseDirty is set again.
            if (!ef1.C(transform, inverse)) {
                inverse[0] = Float.NaN;
                return null;
            }
        }
        return inverse;
    }

    public final void updateDisplayList() {
        AndroidComposeView.k();
        if (this.isDirty) {
            if (!tu8.a(this.pivot, et5.f(0.5f, 0.5f)) && !ai3.a(this.layerParams.u, this.size)) {
                a13 layer = this.layerParams;
                // Pivot fractions scale the integer width and height packed in size. For example,
                // pivot 0.25, 1.0 on a 200 by 80 size gives 50, 80, packed with x high and y low.
                float pivotX = Float.intBitsToFloat((int) (this.pivot >> 32)) * ((int) (this.size >> 32));
                float pivotY = Float.intBitsToFloat((int) (this.pivot & 4294967295L)) * ((int) (this.size & 4294967295L));
                long pivotOffset = (Float.floatToRawIntBits(pivotY) & 4294967295L) | ((long) Float.floatToRawIntBits(pivotX) << 32);
                if (!am5.c(layer.z, pivotOffset)) {
                    layer.z = pivotOffset;
                    layer.a.K(pivotOffset);
                }
            }
            // Re-records the layer with the current density, direction and size, handing
            // invalidateAction along.
            this.layerParams.f(this.density, this.layoutDirection, this.size, this.invalidateAction);
            this.setDirty(false);
        }
    }

    public final float[] getMatrix() {
        float[] matrix = this.matrix;
        if (this.isMatrixDirty) {
            a13 layer = this.layerParams;
            long origin = layer.z;
            c13 layerImpl = layer.a;
            // An unspecified origin is derived from the layer size
            if ((9223372034707292159L & origin) == 9205357640488583168L) {
                origin = gt5.n(pd1.D(this.size));
            }
            float pivotX = Float.intBitsToFloat((int) (origin >> 32));
            float pivotY = Float.intBitsToFloat((int) (origin & 4294967295L));
            float translationX = layerImpl.Q();
            float translationY = layerImpl.N();
            float rotationX = layerImpl.R();
            float rotationY = layerImpl.G();
            float rotationZ = layerImpl.J();
            float scaleX = layerImpl.x();
            float scaleY = layerImpl.V();
            // Rotations are given in degrees and applied about X, then Y, then Z
            double radX = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(radX);
            float cosX = (float) Math.cos(radX);
            float negSinX = -sinX;
            float rotatedY = translationY * cosX - 0.0f * sinX;
            float rotatedZ = 0.0f * cosX + translationY * sinX;
            double radY = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(radY);
            float cosY = (float) Math.cos(radY);
            float negSinY = -sinY;
            float sinXsinY = sinX * sinY;
            float sinXcosY = sinX * cosY;
            float cosXsinY = cosX * sinY;
            float cosXcosY = cosX * cosY;
            float offsetX = rotatedZ * sinY + translationX * cosY;
            float offsetZ = rotatedZ * cosY + -translationX * sinY;
            double radZ = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(radZ);
            float cosZ = (float) Math.cos(radZ);
            float negSinZ = -sinZ;
            // Scale multiplies only the first two rows, so depth is never scaled.
            float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXsinY * 1.0f;
            float m21 = negSinX * 1.0f;
            float m22 = cosXcosY * 1.0f;
            // An array shorter than 16 entries is left unchanged, while the dirty flag below is
            // still cleared.
            if (matrix.length >= 16) {
                matrix[0] = m00;
                matrix[1] = m01;
                matrix[2] = m02;
                matrix[3] = 0.0f;
                matrix[4] = m10;
                matrix[5] = m11;
                matrix[6] = m12;
                matrix[7] = 0.0f;
                matrix[8] = m20;
                matrix[9] = m21;
                matrix[10] = m22;
                matrix[11] = 0.0f;
                float negPivotX = -pivotX;
                // Entries 12 to 14 move the pivot to the origin, apply the transform and move it
                // back. For example, scale 2 with no rotation, translation 0 and pivot 50, 50
                // gives -50 here, so x 50 maps to 2 × 50 - 50 = 50 and the pivot stays fixed.
                matrix[12] = m00 * negPivotX - pivotY * m10 + offsetX + pivotX;
                matrix[13] = m01 * negPivotX - pivotY * m11 + rotatedY + pivotY;
                matrix[14] = negPivotX * m02 - pivotY * m12 + offsetZ;
                matrix[15] = 1.0f;
            }
            this.isMatrixDirty = false;
            this.isIdentity = qf1.y(matrix);
        }
        return matrix;
    }

    public final void invalidate() {
        // Calls made while already dirty, or any call after destruction, return at once, so the
        // view is invalidated once per dirty period.
        if (this.isDirty || this.isDestroyed) {
            return;
        }
        this.ownerView.invalidate();
        this.setDirty(true);
    }

    public final void updatePosition(long j) {
        if (AndroidComposeView.k()) {
            this.ownerView.M(-4.0f);
        }
        this.layerParams.k(j);
        // The layer is not marked dirty here. Instead the parent is told the owner view changed,
        // so the parent redraws it.
        ViewParent parent = this.ownerView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(this.ownerView, this.ownerView);
        }
    }

    public final void updateSize(long j) {
        // size is stored before invalidate so that the next updateDisplayList uses the new value
        // for the pixel pivot.
        if (ai3.a(j, this.size)) {
            return;
        }
        if (AndroidComposeView.k()) {
            this.ownerView.M(-4.0f);
        }
        this.size = j;
        this.invalidate();
    }

    // Adds this layer to, or removes it from, the owner view's dirty layer lists
    public final void setDirty(boolean dirty) {
        if (dirty != this.isDirty) {
            this.isDirty = dirty;
            AndroidComposeView view = this.ownerView;
            ea5 dirtyLayers = view.C;
            boolean deferred = view.E;
            // Case dirty true with E false: h is called on C. Case dirty true with E true: h is
            // called on D, which is created on first need. Case dirty false with E false: l is
            // called on C, and on D if D exists. Case dirty false with E true: nothing is called.
            if (!dirty) {
                if (!deferred) {
                    dirtyLayers.l(this);
                    ea5 pendingLayers = view.D;
                    if (pendingLayers != null) {
                        pendingLayers.l(this);
                        return;
                    }
                }
            } else {
                if (!deferred) {
                    dirtyLayers.h(this);
                    return;
                }
                ea5 pendingLayers = view.D;
                if (pendingLayers == null) {
                    pendingLayers = new ea5();
                    view.D = pendingLayers;
                }
                pendingLayers.h(this);
            }
        }
    }

    public GraphicsLayerOwner(a13 layer, x03 surface, AndroidComposeView view, Function2 drawBlock, Function0 invalidateCallback) {
        this.layerParams = layer;
        this.container = surface;
        this.ownerView = view;
        this.drawBlock = drawBlock;
        this.invalidateCallback = invalidateCallback;
    }

    public final DispatchFunction3 invalidateAction = new DispatchFunction3(7, this);
}
