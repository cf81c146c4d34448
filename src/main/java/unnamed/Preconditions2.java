/*
 * Provides static helpers that build a message and throw, plus small implementations of several
 * single-method interfaces: a text transformation, value and condition functions, CameraX output
 * storage, encoder and muxer factories, and a ring-buffer removal callback. The throw helpers
 * never return normally. The constructor sets the type field, but none of the methods here read
 * it, so every instance behaves the same for each interface.
 */
package unnamed;

import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.RedirectableLiveData;
import androidx.camera.core.internal.utils.RingBuffer;
import androidx.camera.video.OutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.OutputStorage;
import androidx.camera.video.internal.OutputStorageImpl;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.camera.video.internal.muxer.Muxer;
import androidx.camera.video.internal.muxer.MuxerFactory;

import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

public final class Preconditions2 implements EncoderFactory, MuxerFactory, OutputStorage.Factory, TextTransformation,
        ValueFunction, DoubleOperator, BooleanCondition, RingBuffer.OnRemoveCallback {

    public final int type;

    public Preconditions2(int i) {
        this.type = i;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message comes first, then the value. For example, value 3 and message "bad count " give
     * "bad count 3".
     */
    public static void throwIllegalState(int value, String message) {
        final String s = message + value;
        throw new IllegalStateException(s.toString());
    }

    /**
     * Joins both values with no separator; "id" and 7 give "id7".
     */
    public static void throwIllegalArgumentPair(Object a, Object b) {
        final String s = a + "" + b;
        throw new IllegalArgumentException(s.toString());
    }

    /**
     * arg comes first in the parameter list but last in the text.
     */
    public static void throwIllegalStateWithMessage(Object arg, String message) {
        final String s = (message + arg).toString();
        throw new IllegalStateException(s);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgumentWithTwoValues(String message, Object arg1, Object arg2) {
        final String s = message + arg1 + arg2;
        throw new IllegalArgumentException(s.toString());
    }

    public static void throwIllegalArgumentWithValuesAndInt(String message, Object arg1, Object arg2, int arg3) {
        final String s = message + arg1 + arg2 + arg3;
        throw new IllegalArgumentException(s.toString());
    }

    public static void throwIllegalStateWithThreeValues(String message, Object arg1, Object arg2, Object arg3) {
        final String s = (message + arg1 + arg2 + arg3).toString();
        throw new IllegalStateException(s);
    }

    public static void throwIllegalArgumentWithFourValues(String message, Object arg1, Object arg2, Object arg3, Object arg4) {
        final String s = message + arg1 + arg2 + arg3 + arg4;
        throw new IllegalArgumentException(s.toString());
    }

    /**
     * The throwable becomes the exception's cause, and the message is message followed by cause's
     * string form.
     */
    public static void throwRuntimeWithCause(String message, Object cause, Throwable throwable) {
        throw new RuntimeException(message + cause, throwable);
    }

    /**
     * Appends the index to the caller's partly built message, which changes that builder, then
     * throws IndexOutOfBoundsException.
     */
    public static void throwIndexOutOfBoundsWithIndex(StringBuilder stringBuilder, int index) {
        stringBuilder.append(index);
        throw new IndexOutOfBoundsException(stringBuilder.toString());
    }

    /**
     * For example, a builder holding "5" and a minimum of 10 produce "5 is less than minimum 10.".
     */
    public static void throwBelowMinimum(StringBuilder stringBuilder, Object minimum) {
        stringBuilder.append(" is less than minimum ");
        stringBuilder.append(minimum);
        stringBuilder.append('.');
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    /**
     * Appends both values, without separators, to the caller's builder before throwing.
     */
    public static void throwIllegalStateWithTwoValues(StringBuilder stringBuilder, Object arg1, Object arg2) {
        stringBuilder.append(arg1);
        stringBuilder.append(arg2);
        throw new IllegalStateException(stringBuilder.toString().toString());
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalStateWithValue(Object arg, String message) {
        final String s = message + arg;
        throw new IllegalStateException(s);
    }

    /**
     * Produces the same text as throwIllegalStateWithThreeValues: the message followed by the
     * three values.
     */
    public static void throwIllegalStateWithThreeValuesAlt(String message, Object arg1, Object arg2, Object arg3) {
        final String s = message + arg1 + arg2 + arg3;
        throw new IllegalStateException(s.toString());
    }

    public static void throwIllegalStateWithIndex(StringBuilder stringBuilder, int index) {
        stringBuilder.append(index);
        throw new IllegalStateException(stringBuilder.toString().toString());
    }

    @Override
    public TransformedContent transform(AnnotatedText annotatedText) {
        return new TransformedContent(annotatedText, OffsetMappings.IDENTITY);
    }

    @Override
    public Object apply(Object obj) {
        return RedirectableLiveData.e(obj);
    }

    @Override
    public double transformValue(double value) {
        return value;
    }

    /**
     * A condition that always answers false.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public OutputStorage create(OutputOptions options) {
        return new OutputStorageImpl(options);
    }

    @Override
    public Encoder createEncoder(Executor executor, EncoderConfig encoderConfig, int i) throws InvalidConfigException {
        // Builds a new EncoderImpl on each call; an InvalidConfigException from its constructor
        // propagates to the caller.
        return new EncoderImpl(executor, encoderConfig, i);
    }

    @Override
    public void onRemove(Object obj) {
        // Receives each ImageProxy the ring buffer drops and passes it to ZslControlImpl.e.
        ZslControlImpl.e((ImageProxy) obj);
    }

    /**
     * The MuxerFactory overload, told apart from create(OutputOptions) by its parameter type; the
     * int goes to Recorder.l unchanged.
     */
    @Override
    public Muxer create(int i) {
        return Recorder.l(i);
    }
}
