/*
 * Implements one Comparator whose kind, fixed at construction, picks which comparison runs against
 * the stored target. Kinds 0, 1 and any value above 3 hand the target and both operands to static
 * helpers. Kinds 2 and 3 call the target as a two-argument lambda and read its result as an int.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.config.AudioConfigUtil;

import java.util.Comparator;

public final class ComparatorWrapper implements Comparator {

    public final int kind;
    public final Object target;

    public ComparatorWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int compare(Object a, Object b) {
        // A target whose type does not match the kind fails with ClassCastException at the cast.
        switch (kind) {
            case 0:
                return AudioConfigUtil.a((ScreenDispatch) target, a, b);
            case 1:
                return SurfaceSorter.a((SurfaceSorter) target, (SessionConfig.OutputConfig) a, (SessionConfig.OutputConfig) b);
            case 2:
                return ((Number) ((DetailScreenLambda2) target).invoke(a, b)).intValue();
            case 3:
                return ((Number) ((CompareLambda) target).invoke(a, b)).intValue();
            default:
                return VideoCapture.c((Rect) target, (Size) a, (Size) b);
        }
    }
}
