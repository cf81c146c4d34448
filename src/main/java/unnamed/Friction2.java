/*
 * Value class that describes a friction model by half-life, stop speed, minimum and maximum speed,
 * and maximum distance. Only the minimum speed is exposed through the FrictionModel interface.
 * equals, hashCode and toString all use the same five fields, so two instances with equal fields
 * act the same as map keys.
 */
package unnamed;

import kotlin.time.Duration;

public final class Friction2 implements FrictionModel {
    /**
     * A kotlin Duration in its packed long form, which is why it is compared, hashed and printed
     * through Duration's _impl helpers rather than handled as a plain long.
     */
    public final long halfLife;
    public final double stopSpeed;
    public final double minSpeed;
    public final double maxSpeed;
    public final double maxDistance;

    public Friction2(long halfLife, double stopSpeed, double minSpeed, double maxSpeed, double maxDistance) {
        this.halfLife = halfLife;
        this.stopSpeed = stopSpeed;
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.maxDistance = maxDistance;
    }

    @Override
    public final double getMinSpeed() {
        return this.minSpeed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Friction2)) {
            return false;
        }
        Friction2 other = (Friction2) obj;

        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        return Duration.equals_impl0(this.halfLife, other.halfLife) &&
                Double.compare(this.stopSpeed, other.stopSpeed) == 0 &&
                Double.compare(this.minSpeed, other.minSpeed) == 0 &&
                Double.compare(this.maxSpeed, other.maxSpeed) == 0 &&
                Double.compare(this.maxDistance, other.maxDistance) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing 31 to the helper at each step.
        // maxDistance's hash is added last without a further multiply.
        int result = Duration.hashCode_impl(this.halfLife) * 31;

        // Combine stopSpeed
        int stopSpeedHash = ObjectHelpers.hashDouble(result, stopSpeed, 31);

        // Combine minSpeed
        int minSpeedHash = ObjectHelpers.hashDouble(stopSpeedHash, minSpeed, 31);

        // Combine maxSpeed
        int maxSpeedHash = ObjectHelpers.hashDouble(minSpeedHash, maxSpeed, 31);

        // Combine maxDistance
        return Double.hashCode(maxDistance) + maxSpeedHash;
    }

    @Override
    public final String toString() {
        String halfLifeStr = Duration.toString_impl(this.halfLife);
        // Output reads Friction(halfLife=..., stopSpeed=..., minSpeed=..., maxSpeed=...,
        // maxDistance=...).
        StringBuilder sb = new StringBuilder("Friction(halfLife=");
        sb.append(halfLifeStr);
        sb.append(", stopSpeed=");
        sb.append(this.stopSpeed);
        ObjectHelpers.appendDoubleField(sb, ", minSpeed=", this.minSpeed, ", maxSpeed=");
        return ObjectHelpers.appendLastDoubleField(sb.append(this.maxSpeed), ", maxDistance=", this.maxDistance, ")");
    }
}
