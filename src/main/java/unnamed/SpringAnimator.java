/*
 * Steps a damped spring in double precision: start records value, target and velocity and picks
 * damping by speed, then each advance call integrates one clamped step and snaps to the target
 * once done.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SpringAnimator {
	public double value;
	public double target;
	public double velocity;
	public double initialVelocity;
	public double startTarget;
	public SpringConfig spring;

	public final void start(float initialValue, float target, float velocity) {
		double velocityAbsolute;
		this.value = initialValue;
		this.startTarget = initialValue;
		this.target = target;
		this.velocity = velocity;
		this.initialVelocity = velocity;
		velocityAbsolute = Math.abs(velocity);
		// Speeds above 5000 get damping 0.55 and others 0.4; e.g. velocity -6000 gives 0.55.
		float dampingFactor = velocityAbsolute > 5000.0 ? 0.55F : 0.4F;
		this.spring = new SpringConfig(dampingFactor);
	}

	public final boolean advance(float deltaSeconds) {
		SpringConfig springValue = this.spring;
		// Before start has run there is no spring, so advance reports not finished.
		if (springValue == null) {
			return false;
		} else {
			// Clamped to 0.001..0.016 s; e.g. 0.05 becomes 0.016.
			float clampedDelta = RangesKt.coerceIn(deltaSeconds, 0.001F, 0.016F);
			double delta = clampedDelta;
			// damping slows the velocity, stiffness pulls it toward the target
			this.velocity = this.velocity * (1.0 - springValue.damping * delta)
					+ (this.target - this.value) * springValue.stiffness * delta;
			this.value += this.velocity * delta;
			// Done on overshooting the target, on an initial-velocity sign mismatch when start
			// equals target, or within 1.0; e.g. target 100, value 99.5 snaps to 100.
			boolean crossedOver = (this.startTarget < this.target && this.value > this.target) ||
					(!(this.startTarget <= this.target) && !(this.value >= this.target));
			boolean velocityConverged = this.startTarget == this.target &&
					Math.signum(this.initialVelocity) != Math.signum(this.value - this.target);
			boolean close = Math.abs(this.value - this.target) < 1.0;
			if (crossedOver || velocityConverged || close) {
				this.value = this.target;
				this.velocity = 0.0;
				return true;
			} else {
				return false;
			}
		}
	}
}
