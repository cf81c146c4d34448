package unnamed;

/**
 * A slot left at 0 matches no case label, so that constant falls to the default branch.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ExecutionTiming;

    static {
        int[] ordinals = new int[ExecutionTiming.values().length];
        try {
            // Touching the constant fails with NoSuchFieldError if it is missing
            ExecutionTiming timing = ExecutionTiming.Immediately;
            ordinals[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ExecutionTiming = ordinals;
    }
}
