/*
 * Maps animation progress to a spring-like value that starts at 0 and settles toward 1.
 */
package unnamed;

public final class SpringInterpolator implements FloatFunction {
    public final float decayRate = -7.4612823F;
    public final float angularFrequency = (float) (Math.sqrt(24.05716559930144) / 2.0);
    public final float dampingFactor;

    public SpringInterpolator() {
        // Derived once; with the constants here it is about -3.04.
        this.dampingFactor = this.decayRate / this.angularFrequency;
    }

    // Underdamped spring step response: 1 - e^(decay * t) * (cos(w * t) - (decay / w) * sin(w * t)).
    @Override
    public final float apply(float value) {
        double exponentialDecay = Math.exp((double) this.decayRate * (double) value);
        double cosTerm = (double) this.angularFrequency * (double) value;
        double oscillation = -Math.cos(cosTerm) + (double) this.dampingFactor * Math.sin(cosTerm);
        // At input 0 this gives 1 - 1 = 0; as the input grows, the decay factor shrinks and the
        // output settles at 1.
        return (float) ((double) 1.0F + oscillation * exponentialDecay);
    }
}
