/*
 * SensorEventListener that finds shakes in accelerometer readings. Each reading's squared
 * magnitude is checked against a squared threshold, and timestamps of strong readings from the
 * last 1.5 s are queued. When two are queued, the trigger time is recorded and the queue is
 * emptied. lastTriggerTime and the queue are the only state kept between events.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.collections.ArrayDeque;

public final class ShakeDetector implements SensorEventListener {
    public long lastTriggerTime;
    public final ArrayDeque recentTimestamps;
    public final float thresholdSquared;
    public final long cooldownNanos;

    public ShakeDetector(final SensorManager sensorManager, final ConfigStore2 baseCacheStore, final Logger4 logger4) {
        super();
        if (sensorManager != null) {
            sensorManager.getDefaultSensor(1);
        }
        this.recentTimestamps = new ArrayDeque();
        // The threshold is squared once, so readings can be compared without a square root.
        this.thresholdSquared = (float) Math.pow(24.516624450683594, 2.0);
        // 5,000,000,000 ns is 5 s, on the same nanosecond clock as SensorEvent.timestamp.
        this.cooldownNanos = 5_000_000_000L;
    }

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int n) {
    }

    // Two strong accelerometer readings within 1.5 s count as a shake; after one, readings are ignored during the cooldown.
    @Override
    public final void onSensorChanged(final SensorEvent sensorEvent) {
        if (sensorEvent == null) {
            return;
        }
        SensorEvent sensorEvent2;
        // Type 1 is Sensor.TYPE_ACCELEROMETER; events from any other sensor are dropped.
        if (sensorEvent.sensor.getType() != 1) {
            sensorEvent2 = null;
        } else {
            sensorEvent2 = sensorEvent;
        }
        if (sensorEvent2 == null) {
            return;
        }
        final float[] values = sensorEvent2.values;
        final float x = values[0];
        final float y = values[1];
        final float z = values[2];
        final float magnitudeSquared = z * z + (y * y + x * x);
        final long timestamp = sensorEvent2.timestamp;
        if (timestamp - this.lastTriggerTime < this.cooldownNanos) {
            return;
        }
        final float threshold = this.thresholdSquared;
        if (magnitudeSquared > threshold) {
            this.recentTimestamps.addLast(timestamp);
        }
        final long cutoff = timestamp - 1_500_000_000L;
        // Pruning runs on every reading, strong or weak, e.g. strong readings at 0.2 s and 1.8 s
        // leave only the later one, because the cutoff is 0.3 s.
        while (!this.recentTimestamps.isEmpty() && ((Number) this.recentTimestamps.first()).longValue() < cutoff) {
            this.recentTimestamps.removeFirst();
        }
        // E.g. strong readings at 0.2 s and 1.0 s trigger at 1.0 s, and every reading before 6.0 s
        // is then ignored.
        if (this.recentTimestamps.size() >= 2) {
            this.lastTriggerTime = timestamp;
            this.recentTimestamps.clear();
        }
    }
}
