/*
 * Groups static helpers that always throw with a built message, plus one instance type whose
 * variant field picks the behaviour of several interface methods. Those methods cover colour
 * transfer curves, rounded layout offsets, keyframe interpolation, focus-state lookup and camera
 * surface requests.
 */
package unnamed;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.view.TapToFocusInfo;

import java.io.EOFException;
import java.util.ConcurrentModificationException;

public final class ThrowUtils implements IndexedResolver, ValueMapper, Preview.SurfaceProvider, CancellableTask, DoubleTransform {
    /**
     * Variant 0 reaches the default branch of every variant switch.
     */
    public static final ThrowUtils DEFAULT_INSTANCE = new ThrowUtils(0);

    public final int variant;

    public ThrowUtils(int variant) {
        this.variant = variant;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * The code point is cast to char and appended. For example, 65 with "bad: " gives "bad: A".
     */
    public static void throwIllegalCharArgument(int ch, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append((char) ch).toString());
    }

    public static void throwIllegalArgumentForObject(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwIllegalStateWithPrefix(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The parts are appended in the order prefix, first, third, second, then ')'. For example,
     * "x(", 1, 2, "," gives "x(1,2)".
     */
    public static void throwIllegalArgumentWithArgs(String prefix, int first, int second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(third).append(second).append(')').toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwArithmeticWithArgs(String prefix, Object first, Object second, Object third) {
        throw new ArithmeticException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * The caller's builder is modified before the throw.
     */
    public static void throwIllegalArgumentWithBuilder(StringBuilder builder, int value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The checked EOFException is caught and rethrown through rethrow's generic cast, so it
     * escapes unchanged without a throws clause.
     */
    public static void throwEndOfFile() {
        try {
            throw new EOFException();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void throwAssertion(Object value) {
        throw new AssertionError(value);
    }

    public static void throwRuntimeWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message);
    }

    public static void throwIllegalArgumentForMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateForMessage(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public Object apply_2(Object obj) {
        TapToFocusInfo tapToFocusInfo = (TapToFocusInfo) obj;
        return tapToFocusInfo.getFocusState();
    }

    @Override
    public double convertTransfer(double d) {
        // Variants 24 and 25 compute curves inline. 26 to 28 and the default delegate to ColorKt2
        // with its curve or altCurve.
        switch (variant) {
            case 24: {
                // Working on the magnitude and restoring the sign with copySign makes the curve
                // odd. For example, -0.001 falls below the threshold and gives about -0.0129.
                double abs = d < 0.0d ? -d : d;
                return Math.copySign(abs >= 0.0031308049535603718d ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : abs / 0.07739938080495357d, d);
            }
            case 25: {
                // Above 0.04045 the value is raised to the power 2.4, so 0.5 gives about 0.214.
                // Below that threshold it scales linearly.
                double abs2 = d < 0.0d ? -d : d;
                return Math.copySign(abs2 >= 0.04045d ? Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d) : abs2 * 0.07739938080495357d, d);
            }
            case 26: {
                float[] table = ColorKt2.table;
                return ColorKt2.encode(ColorKt2.curve, d);
            }
            case 27: {
                float[] table = ColorKt2.table;
                return ColorKt2.decode(ColorKt2.curve, d);
            }
            case 28: {
                float[] table = ColorKt2.table;
                return ColorKt2.encodeAlt(ColorKt2.altCurve, d);
            }
            default: {
                float[] table = ColorKt2.table;
                return ColorKt2.decodeAlt(ColorKt2.altCurve, d);
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public int resolve(int size, LayoutDirection layoutDirection) {
        // With variant 4, Ltr gives 0 and any other direction gives size, for example 101. Other
        // variants round size/2 half up, so 101 gives 51.
        switch (variant) {
            case 4:
                return Math.round((1.0f + (layoutDirection == LayoutDirection.Ltr ? -1.0f : 1.0f)) * (size / 2.0f));
            default:
                return Math.round((1.0f + 0.0f) * ((size + 0) / 2.0f));

        }
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // The request is passed straight on to CameraUseCaseAdapter.a.
        CameraUseCaseAdapter.a(surfaceRequest);
    }

    public float interpolateValues(FloatKeyframe floatKeyframe, float[] from, float[] to, float fraction) {
        // Both branches lerp between from[0] and to[0] by the eased fraction. The getClass calls
        // make any null argument throw first.
        switch (variant) {
            case 2:
                floatKeyframe.getClass();
                from.getClass();
                to.getClass();
                return UiHelpers2.lerpFloat(from[0], to[0], floatKeyframe.spec.easing.transform(fraction));
            default:
                floatKeyframe.getClass();
                from.getClass();
                to.getClass();
                return UiHelpers2.lerpFloat(from[0], to[0], floatKeyframe.spec.easing.transform(fraction));

        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
