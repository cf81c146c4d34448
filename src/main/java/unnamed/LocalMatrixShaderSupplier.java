/*
 * Builds a gradient shader on each call and gives it a local transform loaded from matrixValues.
 * When rotation is nonzero, the transform is also rotated by that many degrees around center.
 * center holds x in its high 32 bits and y in its low 32 bits, as float bits.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LocalMatrixShaderSupplier implements Function0 {
    public final long center;
    public final float rotation;
    public final ArrayList colors;
    public final ArrayList colorStops;
    public final float[] matrixValues;

    public LocalMatrixShaderSupplier(long center, float rotation, ArrayList colors, ArrayList colorStops, float[] matrixValues) {
        this.center = center;
        this.rotation = rotation;
        this.colors = colors;
        this.colorStops = colorStops;
        this.matrixValues = matrixValues;
    }

    @Override
    public final Object invoke() {
        long center = this.center;
        Shader shader = GradientShaders.createGradientShader(center, colors, colorStops);
        // one Matrix is reused per thread
        ThreadLocal threadMatrix = LocalMatrixHolder.threadMatrix;
        Object cached = threadMatrix.get();
        // The first call on a thread creates the Matrix; later calls on that thread reuse it.
        if (cached == null) {
            cached = new Matrix();
            threadMatrix.set(cached);
        }
        Matrix matrix = (Matrix) cached;
        // The reused matrix is loaded from matrixValues before any rotation is added to it.
        MatrixConversions.setFrom(matrix, matrixValues);
        float rotation = this.rotation;
        // A rotation of exactly zero skips postRotate.
        if (rotation != 0.0F) {
            matrix.postRotate(rotation, Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)));
        }
        shader.setLocalMatrix(matrix);
        return shader;
    }
}
