/*
 * Forwards its arguments to MotionEvent.obtain, inserting a fixed 0 between source and flags and
 * passing motionEventId in the last slot. If obtain returns null, getClass throws
 * NullPointerException.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.JvmStatic;

public abstract class MotionEventFactory {

    @JvmStatic
    public static final MotionEvent obtainMotionEvent(long downTime, long eventTime, int action, int pointerCount, MotionEvent.PointerProperties[] pointerProperties, MotionEvent.PointerCoords[] pointerCoords, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId, int edgeFlags, int source, int flags, int motionEventId) {
        MotionEvent obtain = MotionEvent.obtain(downTime, eventTime, action, pointerCount, pointerProperties, pointerCoords, metaState, buttonState, xPrecision, yPrecision, deviceId, edgeFlags, source, 0, flags, motionEventId);
        obtain.getClass();
        return obtain;
    }
}
