/*
 * Shifts currentValue back by a delta derived from the step size and maxVelocity.
 */
package unnamed;

public final class ClampedStepper implements ii0 {
    @Override
    public final float step(float currentValue, float velocity, float maxVelocity) {
        final float nextStepMove = Math.abs(currentValue + velocity - currentValue);
        float displacementDelta = 0.3F * maxVelocity - 0.0F * nextStepMove;
        // With maxVelocity 10, a move of 8 exceeds 7 (10 minus 3), so delta shrinks from 3 to 2; a
        // move of 5 keeps delta 3.
        if (nextStepMove <= maxVelocity && maxVelocity - displacementDelta < nextStepMove) {
            displacementDelta = maxVelocity - nextStepMove;
        }
        return currentValue - displacementDelta;
    }
}
