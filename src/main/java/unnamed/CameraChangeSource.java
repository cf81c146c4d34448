/*
 * Wraps an int code for the source of a camera change, with three shared instances for codes 0, 1
 * and 2. Equality and hashing depend only on the int, so a new instance built with code 1 equals
 * GESTURE.
 */
package unnamed;

import kotlin.UInt;

public final class CameraChangeSource {
    public static final CameraChangeSource COMMAND = new CameraChangeSource(0);
    public static final CameraChangeSource GESTURE = new CameraChangeSource(1);
    public static final CameraChangeSource MOMENTUM = new CameraChangeSource(2);

    public final int value;

    public CameraChangeSource(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CameraChangeSource && ((CameraChangeSource)other).value == this.value) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        String name;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    // Codes outside 0..2 print in unsigned form, so -1 shows as
                    // CameraChangeSource(4294967295).
                    name = "CameraChangeSource(" + Integer.toUnsignedString(value) + ")";
                } else {
                    name = "MOMENTUM";
                }
            } else {
                name = "GESTURE";
            }
        } else {
            name = "COMMAND";
        }

        return name;
    }
}
