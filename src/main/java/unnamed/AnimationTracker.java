/*
 * Mutable holder for an AnimationTarget, its start time and a scale; scale starts at 1.0 and
 * startTime at ColorKt.color(0).
 */
package unnamed;

public final class AnimationTracker {
    public long startTime;
    public AnimationTarget animation;
    public float scale;

    public AnimationTracker(final AnimationTarget animation) {
        this.startTime = ColorKt.color(0);
        this.animation = animation;
        this.scale = 1.0f;
    }
}
