/*
 * Provides static helpers that build a message by string concatenation and throw a chosen
 * exception type, plus a small instance dispatcher keyed by kind. Every helper is declared void
 * but never returns normally; each ends in a throw. The instance serves three callback interfaces.
 * map returns CoroutineAdaptersKt.a for kind 8 and otherwise wraps a DynamicRange in a
 * DefaultSurfaceProcessor. mergeContentTypes calls Companion.c for kind 3 and Companion.d
 * otherwise. onFrameStarted forwards to FrameDistributor whatever the kind.
 */
package unnamed;

import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.camera.camera2.pipe.FrameReference;
import androidx.camera.camera2.pipe.internal.FrameDistributor;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import io.ktor.client.plugins.contentnegotiation.ContentTypeMergeStrategy;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class ErrorThrower2 implements ContentTypeMergeStrategy, ValueMapper, FrameDistributor.FrameStartedListener {

    /**
     * Selects the branch in map and mergeContentTypes; onFrameStarted ignores it.
     */
    public final int kind;

    public ErrorThrower2(int kind) {
        this.kind = kind;
    }

    public static void throwCode(int code) {
        throw new UnknownFieldIndexException(code);
    }

    public static void throwIllegalArgumentWithIndex(int index, String message) {
        // The index is appended directly after the message, for example ("bad index ", 5) gives
        // "bad index 5".
        throw new IllegalArgumentException(message + index);
    }

    public static void throwFragmentError(Object fragment, Object detail) {
        throw new FragmentException("Fragment " + fragment + detail);
    }

    public static void throwIllegalStateWithSuffix(Object value, String message) {
        // A closing single quote follows the value; calling toString() on a String returns the
        // same text.
        throw new IllegalStateException((message + value + '\'').toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalStateWithIndex(String message, int index, Object value) {
        throw new IllegalStateException((message + index + value).toString());
    }

    public static void throwIllegalStateWithChar(String message, Object value, int ch) {
        // The int is cast to char, so it is appended as a character, for example 41 appends ')'.
        throw new IllegalStateException((message + value + (char) ch).toString());
    }

    public static void throwIllegalStateWithTwo(String message, Object first, Object second) {
        throw new IllegalStateException((message + first + second).toString());
    }

    public static void throwIllegalArgumentWithThree(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(message + first + second + third);
    }

    public static void throwIllegalArgumentWithCharSuffix(String message, Object first, Object second, Object third, int ch) {
        // Appends the three values and then one character, with no separators between any parts.
        throw new IllegalArgumentException(message + first + second + third + (char) ch);
    }

    public static void throwIllegalArgumentWithFour(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(message + first + second + third + fourth);
    }

    public static void throwIllegalStateConcat(Object first, Object second) {
        // Joins the two values with no separator; a null value prints as "null".
        throw new IllegalStateException((first + "" + second).toString());
    }

    public static void throwIllegalStatePrefixed(Object value, String message) {
        throw new IllegalStateException(message + value + '\'');
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateJoined(String message, Object first, Object second) {
        throw new IllegalStateException((message + first + second).toString());
    }

    public static void throwIoError(Object value, String message) {
        // The IOException is caught and rethrown through sneakyThrow, so the checked exception
        // escapes without a throws clause and callers receive the raw IOException.
        try {
            throw new IOException(message + value);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwWrapped(String message) {
        throw new ArraySerializerException(message);
    }

    public static void throwIllegalStateFormatted(String message, Object first, Object second) {
        throw new IllegalStateException(message + first + second);
    }

    public static void throwIllegalStateSuffixed(Object value, String message) {
        throw new IllegalStateException((message + value).toString());
    }

    public static void throwIllegalArgumentSuffixed(Object value, String message) {
        throw new IllegalArgumentException((message + value).toString());
    }

    public static void throwIoErrorWrapped(Object value, String message) {
        // Behaves the same as throwIoError.
        try {
            throw new IOException(message + value);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object map(Object value) {
        switch (this.kind) {
            case 8:
                // Kind 8 delegates to the coroutine adapter; every other kind casts to
                // DynamicRange, which throws ClassCastException for any other value.
                return CoroutineAdaptersKt.a(value);
            default:
                return new DefaultSurfaceProcessor((DynamicRange) value);
        }
    }

    @Override
    public Sequence mergeContentTypes(List list, List list2) {
        switch (this.kind) {
            case 3:
                // Kind 3 and every other kind call different Companion merge functions with the
                // same two lists.
                return ContentTypeMergeStrategy.Companion.c(list, list2);
            default:
                return ContentTypeMergeStrategy.Companion.d(list, list2);
        }
    }

    @Override
    public void onFrameStarted(FrameReference frameReference) {
        // Runs the same forwarding for every kind.
        FrameDistributor.a(frameReference);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
