/*
 * Declares a one-dimensional motion curve that gives value, velocity, duration and target from an
 * initial velocity and play time.
 */
package unnamed;

public interface VelocityCurve {
    float getThreshold();

    float velocityAt(float initialVelocity, long playTime);

    float valueAt(float initialValue, float targetValue, long playTime);

    long durationFor(float initialVelocity);

    float targetFor(float value, float initialVelocity);
}
