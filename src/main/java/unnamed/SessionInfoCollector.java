/*
 * Adds attributes to a caller-supplied map from one of two sources, chosen by constructor. A
 * SpanTracker contributes low-power and thermal-throttling flags, and a SessionState contributes
 * its formatted start time.
 */
package unnamed;

import java.util.Map;

public final class SessionInfoCollector implements AttributeProvider {
    public final int kind;
    public final Object source;

    public SessionInfoCollector(SpanTracker tracker) {
        this.kind = 0;
        // A null source fails here with NullPointerException, at construction rather than during
        // populate.
        tracker.getClass();
        this.source = tracker;
    }

    @Override
    public final void populate(Map map) {
        switch (kind) {
            case 0: {
                map.getClass();

                SpanTracker tracker = (SpanTracker) this.source;
                Boolean bool = (Boolean) tracker.powerManager;
                // Low-power mode is added only when known, while the thermal entry is always
                // written from a fresh read.
                if (bool != null) {
                    map.put("device_low_power_mode", bool);
                }
                map.put("device_thermal_throttling_enabled", ((ThermalStatusSource) tracker.config).read());
            }
            break;
            default: {
                map.getClass();

                Long time = ((SessionState) this.source).startTime;
                if (time != null) {
                    map.put("session_start_time", DateFormats.formatEpochMillis(time));
                } else {
                    // A missing start time is passed to ThrowUtils, and no entry is added to the
                    // map.
                    ThrowUtils.throwIllegalArgumentForMessage("SDK must be initialized before accessing session start time");
                }
            }
            break;
        }
    }

    public SessionInfoCollector(SessionState sessionState) {
        this.kind = 1;
        sessionState.getClass();
        this.source = sessionState;
    }
}
