/*
 * Single-method contract that maps an animation, two longs and a float to a long.
 */
package unnamed;

public interface Interpolator2 {
    long interpolate(TimedValueAnimation timedValueAnimation, long j, long j2, float v);
}
