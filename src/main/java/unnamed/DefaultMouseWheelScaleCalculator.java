/*
 * Implements MouseWheelScaleCalculator with a fixed multiplier of 1.0 and sensitivity of 0.4, as
 * its toString reports.
 */
package unnamed;

public final class DefaultMouseWheelScaleCalculator implements MouseWheelScaleCalculator {
    public final boolean equals(Object o) {
        // Compares only constants, so every instance equals every other, consistent with the
        // constant hashCode below.
        return this == o || (o instanceof DefaultMouseWheelScaleCalculator && Float.compare(1.0f, 1.0f) == 0 && Float.compare(0.4f, 0.4f) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(0.4f) + ((Float.hashCode(1.0f) + 0) * 31);
    }

    public final String toString() {
        return "DefaultMouseWheelScaleCalculator(mouseWheelScrollMultiplier=1.0, scalingSensitivity=0.4)";
    }
}
