/*
 * Pairs a Float value with the AnimationSpec used for it, storing the value as an Object.
 */
package unnamed;

public final class ValueWithAnimation {
    public final AnimationSpec animation;
    public final Object value;

    public ValueWithAnimation(Float obj, AnimationSpec animationSpec) {
        this.value = obj;
        this.animation = animationSpec;
    }
}
