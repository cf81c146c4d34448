/*
 * Identity easing: map returns the fraction unchanged, so progress stays linear.
 */
package unnamed;

public final class IdentityEasing implements AnimationOwner {
    @Override
    public final float map(float fraction) {
        return fraction;
    }
}
