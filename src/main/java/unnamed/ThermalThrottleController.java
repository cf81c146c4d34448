/*
 * Tracks whether the device is thermally throttled and can also forward writes to whatever object
 * its listener slot holds. The no-arg constructor wraps this instance in a ThermalStatusCallback.
 * The other constructors store a given object and set throttled to true or to a given flag, or
 * leave it false. The write methods expect the slot to hold an OutputTarget.
 */
package unnamed;

import android.os.PowerManager;

public class ThermalThrottleController implements ThermalStatusSource {
    public final Object listener;
    public boolean throttled;

    public ThermalThrottleController() {
        listener = new ThermalStatusCallback(this);
    }

    // Statuses 3 to 6 count as severe
    public static boolean isSevereThermalStatus(Integer status) {
        // Any other value, such as 7 or -1, returns false, and a null status throws when it is
        // unboxed.
        return status.intValue() != 0
                && status.intValue() != 1
                && status.intValue() != 2
                && (status.intValue() == 3
                        || status.intValue() == 4
                        || status.intValue() == 5
                        || status.intValue() == 6);
    }

    @Override
    public boolean isThrottled() {
        return throttled;
    }

    @Override
    public void registerListener(PowerManager manager) {
        // A null manager is ignored; otherwise the callback is registered and throttled is seeded
        // from the current status at registration. The cast needs the listener built by the no-arg
        // constructor.
        if (manager != null) {
            manager.addThermalStatusListener((ThermalStatusCallback) listener);
            throttled = isSevereThermalStatus(manager.getCurrentThermalStatus());
        }
    }

    public void markThrottled() {
        throttled = true;
    }

    public void clearThrottled() {
        throttled = false;
    }

    public void resetThrottled() {
        throttled = false;
    }

    /**
     * Byte, short and int values widen to long and go through writeLong, while chars and strings
     * use their own target methods.
     */
    public void writeByte(byte value) {
        ((OutputTarget) listener).writeLong(value);
    }

    public void writeChar(char value) {
        ((OutputTarget) listener).writeChar(value);
    }

    public void writeInt(int value) {
        ((OutputTarget) listener).writeLong(value);
    }

    public void writeLong2(long value) {
        ((OutputTarget) listener).writeLong(value);
    }

    public void writeString(String text) {
        text.getClass();
        ((OutputTarget) listener).writeString(text);
    }

    public void writeShort(short value) {
        ((OutputTarget) listener).writeLong(value);
    }

    public void writeRawString(String text) {
        text.getClass();
        ((OutputTarget) listener).writeRawString(text);
    }

    public void onStart() {}

    public void onStop() {}

    public ThermalThrottleController(Object listener) {
        this.listener = listener;
        throttled = true;
    }

    public ThermalThrottleController(EditingState state, boolean throttled) {
        this.listener = state;
        this.throttled = throttled;
    }

    public ThermalThrottleController(ToolCardOptions options) {
        this.listener = options;
    }
}
