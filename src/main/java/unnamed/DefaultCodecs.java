/*
 * Creates a shared CompositionLocalKey from CodecSpec(2) and a shared ClampedStepper once at class
 * load, and exposes both as constants.
 */
package unnamed;

public abstract class DefaultCodecs {

    public static final CompositionLocalKey DEFAULT_CODEC;

    public static final ClampedStepper DEFAULT_SINK;

    static {
        CodecSpec spec = new CodecSpec(2);
        DEFAULT_CODEC = new CompositionLocalKey(spec, 0);
        DEFAULT_SINK = new ClampedStepper();
    }
}
