/*
 * Pairs an AnimationTarget with a start time in public mutable fields.
 */
package unnamed;

public final class TimedAnimationState extends SharedUtils {
    public AnimationTarget target;
    public long startTime;
}
