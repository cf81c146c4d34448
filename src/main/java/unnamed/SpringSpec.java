/*
 * Spring animation spec that keeps a damped spring solver, set up from a damping ratio and a
 * stiffness, and a visibility threshold that defaults to 0.01. The value and velocity at a given
 * time come from one solve call whose long result packs two floats: the low 32 bits hold the value
 * and the high 32 bits the velocity. The duration is estimated analytically. The motion is
 * modelled by the unit-mass spring equation, its characteristic roots select an overdamped,
 * underdamped or critically damped formula, and Newton iterations refine the result where needed.
 */
package unnamed;

public final class SpringSpec implements SpringFunctions {
    public final float visibilityThreshold;
    public final DampedSpringSolver solver;

    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        super();
        this.visibilityThreshold = visibilityThreshold;
        DampedSpringSolver springSolver = new DampedSpringSolver();
        springSolver.mass = 1f;
        // The stiffness field holds the square root of the spring constant, which is the natural
        // frequency for unit mass.
        springSolver.stiffness = Math.sqrt(((double)50f));
        springSolver.damping = 1f;
        // A negative ratio is passed to Preconditions.checkArgument with its message before the
        // ratio is stored.
        if(dampingRatio < 0f) {
            Preconditions.checkArgument("Damping ratio must be non-negative");
        }
        springSolver.damping = dampingRatio;
        if(((float)(springSolver.stiffness * springSolver.stiffness)) <= 0f) {
            Preconditions.checkArgument("Spring stiffness constant must be positive.");
        }
        // Stored as a square root, so stiffness 100 becomes 10. getDurationNanos squares it back
        // to 100.
        springSolver.stiffness = Math.sqrt(((double)stiffness));
        this.solver = springSolver;
    }

    public SpringSpec(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01F);
    }

    @Override
    public final float getValue(long timeNanos, float initialValue, float finalValue, float initialVelocity) {
        // 0xF4240 is 1,000,000, so this is whole milliseconds, truncated: 1,999,999 ns gives 1 ms.
        long ms = timeNanos / 0xF4240;
        DampedSpringSolver springSolver = this.solver;
        springSolver.mass = finalValue;
        // The low 32 bits of the packed result are reinterpreted as the float value.
        return Float.intBitsToFloat(((int)springSolver.solve(initialValue, initialVelocity, ms)));
    }

    // Estimates how long the spring needs to settle within the visibility threshold.
    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        DampedSpringSolver springSolver = this.solver;
        double naturalFreq = springSolver.stiffness;
        float stiffness = (float) (naturalFreq * naturalFreq);
        float dampingRatio = springSolver.damping;
        float threshold = this.visibilityThreshold;
        // Dividing by the threshold turns the settle test into |x| < 1. Going from 1 to 0 with
        // threshold 0.01, the scaled displacement is 100.
        float scaledDisplacement = (initialValue - targetValue) / threshold;
        float scaledVelocity = initialVelocity / threshold;
        long durationMillis;
        if (dampingRatio == 0.0F) {
            // An undamped spring never settles. This many milliseconds times 1,000,000 is
            // 9,223,372,036,854,000,000 ns, just under Long.MAX_VALUE, so the final multiplication
            // does not overflow.
            durationMillis = 9223372036854L;
        } else {
            double k = stiffness;
            double ratio = dampingRatio;
            double velocity = scaledVelocity;
            double displacement = scaledDisplacement;
            // These are the roots of r^2 + 2*zeta*omega*r + omega^2 = 0 with omega = sqrt(k), and
            // dampingTerm is 2*zeta*omega. For example, k 100 with ratio 1 gives dampingTerm 20
            // and discriminant 400 - 400 = 0, a double root at -10.
            double dampingTerm = Math.sqrt(k) * (ratio * 2.0);
            double discriminant = dampingTerm * dampingTerm - k * 4.0;
            double realPart;
            if (discriminant < 0.0) {
                realPart = 0.0;
            } else {
                realPart = Math.sqrt(discriminant);
            }
            // A negative discriminant means complex roots. realPart then stays zero, and
            // imaginaryPart holds sqrt(|discriminant|), which is halved into root1Imaginary.
            double imaginaryPart = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negDamping = -dampingTerm;
            double root1 = (negDamping + realPart) * 0.5;
            double root1Imaginary = imaginaryPart * 0.5;
            double root2 = (negDamping - realPart) * 0.5;
            // Already at rest on the target, so the duration is zero.
            if (displacement == 0.0 && velocity == 0.0) {
                durationMillis = 0L;
            } else {
                // Mirrors a negative start so the formulas below can assume a positive
                // displacement; the velocity flips with it.
                if (displacement < 0.0) {
                    velocity = -velocity;
                }
                double absDisplacement = Math.abs(displacement);
                double sign = 1.0;
                double criticalSign = -1.0;
                double delta = Double.MAX_VALUE;
                double time;
                // Overdamped case: x(t) = A e^(root1 t) + B e^(root2 t), with A + B = x0 and A
                // root1 + B root2 = v0, solved as coeffA and coeffB. Each term alone reaches 1 at
                // ln|1/coeff|/root, and the later finite time is the first guess.
                if (ratio > 1.0) {
                    double rootDiff = root1 - root2;
                    double coeffB = (root1 * absDisplacement - velocity) / rootDiff;
                    double coeffA = absDisplacement - coeffB;
                    time = Math.log(Math.abs(1.0 / coeffA)) / root1;
                    double timeB = Math.log(Math.abs(1.0 / coeffB)) / root2;
                    // Bit checks below test for finite values.
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(timeB) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, timeB);
                        }
                    } else {
                        time = timeB;
                    }
                    double slopeA = coeffA * root1;
                    // This is the time where x'(t) = 0, from A root1 e^(root1 t) = -B root2
                    // e^(root2 t). NaN or a non-positive value means there is no turning point
                    // after the start.
                    double inflectionTime = Math.log(slopeA / (-coeffB * root2)) / (root2 - root1);
                    if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0)) {
                        if (inflectionTime > 0.0) {
                            double termA = Math.exp(root1 * inflectionTime) * coeffA;
                            // At the turning point, if x stays above -1, the overshoot never
                            // leaves the band on the far side. The crossing to find is then x = 1,
                            // with sign -1, and the time becomes 0 when B > 0 and A < 0.
                            if (-(Math.exp(inflectionTime * root2) * coeffB + termA) < 1.0) {
                                time = coeffB > 0.0 && coeffA < 0.0 ? 0.0 : time;
                                sign = -1.0;
                            } else {
                                // Otherwise Newton starts from the inflection point, where A
                                // root1^2 e^(root1 t) + B root2^2 e^(root2 t) = 0, and keeps sign
                                // +1 to solve for x = -1.
                                time = Math.log(-(coeffB * root2 * root2) / (slopeA * root1)) / rootDiff;
                            }
                        } else {
                            time = Math.log(-(coeffB * root2 * root2) / (slopeA * root1)) / rootDiff;
                        }
                    } else {
                        // With no turning point, the motion approaches from above, so the crossing
                        // to find is x(t) = 1.
                        sign = -1.0;
                    }
                    double slopeTermA = Math.exp(root1 * time) * slopeA;
                    double slopeB = coeffB * root2;
                    // Newton is skipped when |x'(time)| is below 0.0001, since each step would
                    // divide by almost zero.
                    if (!(Math.abs(Math.exp(root2 * time) * slopeB + slopeTermA) < 0.0001)) {
                        int iteration = 0;
                        // Newton's method on x(t) + sign = 0, stopping once a step is under 0.001
                        // s or after 100 iterations.
                        while (delta > 0.001 && iteration < 100) {
                            iteration++;
                            double exponentA = root1 * time;
                            double valueA = Math.exp(exponentA) * coeffA;
                            double exponentB = root2 * time;
                            double value = Math.exp(exponentB) * coeffB + valueA + sign;
                            double derivativeA = Math.exp(exponentA) * slopeA;
                            double nextTime = time - value / (Math.exp(exponentB) * slopeB + derivativeA);
                            delta = Math.abs(time - nextTime);
                            time = nextTime;
                        }
                    }
                } else if (ratio < 1.0) {
                    // Underdamped case: the decay envelope has amplitude sqrt(x0^2 + ((v0 - root1
                    // x0)/omega_d)^2), and with root1 negative it shrinks to 1 at
                    // ln(1/amplitude)/root1. This case has no Newton refinement.
                    double scaled = (velocity - root1 * absDisplacement) / root1Imaginary;
                    time = Math.log(1.0 / Math.sqrt(scaled * scaled + absDisplacement * absDisplacement)) / root1;
                } else {
                    // Critically damped case: x(t) = (x0 + B t) e^(root1 t) with B = v0 - root1
                    // x0, so that x(0) = x0 and x'(0) = v0.
                    double decay = root1 * absDisplacement;
                    double coeffB = velocity - decay;
                    time = Math.log(Math.abs(1.0 / absDisplacement)) / root1;
                    double log;
                    double logStart = log = Math.log(Math.abs(1.0 / coeffB));
                    // Six fixed-point steps approximate the time where |B t| e^(root1 t) = 1,
                    // which is when the linear term settles.
                    for (int i = 0; i < 6; i++) {
                        log = logStart - Math.log(Math.abs(log / root1));
                    }
                    double timeB = log / root1;
                    // Same finiteness test as in the overdamped case, and again the later finite
                    // estimate wins.
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(timeB) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, timeB);
                        }
                    } else {
                        time = timeB;
                    }
                    // Turning point where x'(t) = e^(root1 t)(root1(x0 + B t) + B) = 0.
                    double peakTime = -(decay + coeffB) / (root1 * coeffB);
                    double peakExponent = root1 * peakTime;
                    double peakTermA = Math.exp(peakExponent) * absDisplacement;
                    double peakValue = Math.exp(peakExponent) * (coeffB * peakTime) + peakTermA;
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
                        if (peakTime > 0.0 && -peakValue < 1.0) {
                            time = coeffB < 0.0 && absDisplacement > 0.0 ? 0.0 : time;
                        } else {
                            // The overshoot leaves the band, so the search starts at the
                            // inflection point t = -2/root1 - x0/B and solves for x = -1 instead
                            // of x = 1.
                            time = -(2.0 / root1) - absDisplacement / coeffB;
                            criticalSign = 1.0;
                        }
                    }
                    int iteration = 0;
                    // Newton step whose denominator is x'(t) = e^(root1 t)((root1 t + 1) B + root1
                    // x0). Example with k 100, ratio 1, going from 1 to 0 with threshold 0.01 and
                    // no velocity: x0 is 100 and B is 1000, peakTime is 0 so that branch is
                    // skipped, the start is near 0.647 s, and the iteration converges near 0.664
                    // s.
                    while (delta > 0.001 && iteration < 100) {
                        iteration++;
                        double exponent = root1 * time;
                        double nextTime = time - (Math.exp(exponent) * (coeffB * time + absDisplacement) + criticalSign)
                                / (Math.exp(exponent) * ((exponent + 1.0) * coeffB + decay));
                        delta = Math.abs(time - nextTime);
                        time = nextTime;
                    }
                }
                // Converts seconds to whole milliseconds, truncated, and the return scales them to
                // nanoseconds. The example above yields about 664 ms.
                durationMillis = (long) (time * 1000.0);
            }
        }
        return durationMillis * 1000000L;
    }

    @Override
    public final float getVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0f;
    }

    @Override
    public final float getVelocityFromTime(long timeNanos, float initialValue, float finalValue, float initialVelocity) {
        long ms = timeNanos / 0xF4240;
        DampedSpringSolver springSolver = this.solver;
        springSolver.mass = finalValue;
        // The high 32 bits of the same packed result carry the velocity.
        return Float.intBitsToFloat(((int)(springSolver.solve(initialValue, initialVelocity, ms) >> 0x20)));
    }
}
