/*
 * Builds one tracked event from the captured values. If building yields an event, it tags the
 * event, prepares its property map and saves it to the store's sink. On API 29 and above the work
 * runs inside a trace section, with the store step in a nested section; below 29 the same steps
 * run without tracing. call always returns Unit.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class TrackEventCallable implements Callable {
    public final EditCallback eventStore;
    public final long timestampMillis;
    public final EventSource session;
    public final Object key;
    public final List tags;
    public final Map attributes;
    public final Map metrics;
    public final boolean sampled;
    public final String name;
    public final boolean immediate;
    public final String tag;

    public TrackEventCallable(EditCallback eventStore, long timestampMillis, EventSource session, Object sessionId, List tags, Map attributes, Map numerics, boolean sampled, String packageName, boolean immediate, String messageName) {
        this.eventStore = eventStore;
        this.timestampMillis = timestampMillis;
        this.session = session;
        this.key = sessionId;
        this.tags = tags;
        this.attributes = attributes;
        this.metrics = numerics;
        this.sampled = sampled;
        this.name = packageName;
        this.immediate = immediate;
        this.tag = messageName;
    }

    public final Object call() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            try {
                // Section names are cut to 127 characters, the most Trace accepts. The finally
                // block ends this section even when building or saving throws.
                Trace.beginSection(StringsKt.take("msr-trackEvent", 127));
                // A null result skips tagging and saving.
                SessionHandle storedEvent = this.eventStore.buildEvent(this.timestampMillis, this.session, this.key, this.tags, this.attributes, this.metrics, this.sampled, this.name, this.immediate);
                // The sink is read before the null check, so it is fetched even when no event gets
                // saved.
                final GestureState2 sink = (GestureState2) this.eventStore.sink;
                if (storedEvent != null) {
                    final Map properties = storedEvent.properties;
                    // The tag step runs before the properties are prepared and the event is saved.
                    this.eventStore.tagEvent(storedEvent, this.tag);
                    if (sdk >= 29) {
                        try {
                            // Nested inside the trackEvent section; its own finally closes it
                            // first, which keeps begin and end calls paired.
                            Trace.beginSection(StringsKt.take("msr-store-event", 127));
                            MapUtils.prepare(properties);
                            sink.save(storedEvent);
                        } finally {
                            Trace.endSection();
                        }
                    } else {
                        MapUtils.prepare(properties);
                        sink.save(storedEvent);
                    }
                }
            } finally {
                Trace.endSection();
            }
            return Unit.INSTANCE;
        }
        // Below API 29 the same build, tag, prepare and save steps run with no tracing.
        final SessionHandle storedEvent2 = this.eventStore.buildEvent(this.timestampMillis, this.session, this.key, this.tags, this.attributes, this.metrics, this.sampled, this.name, this.immediate);
        final GestureState2 sink2 = (GestureState2) this.eventStore.sink;
        if (storedEvent2 != null) {
            Map properties2 = storedEvent2.properties;
            this.eventStore.tagEvent(storedEvent2, this.tag);
            if (sdk >= 29) {
                try {
                    Trace.beginSection(StringsKt.take("msr-store-event", 127));
                    MapUtils.prepare(properties2);
                    sink2.save(storedEvent2);
                } finally {
                    Trace.endSection();
                }
            } else {
                MapUtils.prepare(properties2);
                sink2.save(storedEvent2);
            }
        }
        return Unit.INSTANCE;
    }
}
