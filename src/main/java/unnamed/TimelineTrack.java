/*
 * One class serving three roles chosen by constructor: a draw context over a DrawHost, a header
 * reader over a buffered source, and a pointer-sample filter over a PositionTracker. The source
 * field holds whichever object the constructor received, and the methods that read it cast it to
 * the type they expect, so calling a method meant for another role fails with ClassCastException.
 * The position field is reused too: a packed pair of floats, a remaining byte budget for header
 * lines, or a minimum timestamp.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TimelineTrack implements DrawContextWrapper {
    public final Object source;
    public long position;

    public TimelineTrack(DrawHost drawHost) {
        this.source = drawHost;
        // two 1000f values packed into the high and low 32 bits
        this.position = (long) Float.floatToRawIntBits(1000.0f) << 32 | Float.floatToRawIntBits(1000.0f) & 0xffffffffL;
    }

    public TimelineTrack(BufferedSource3 bufferedSource) {
        this.source = bufferedSource;
        // Header-reader role: 262144 bytes is the starting budget, reduced by each line's length
        // as it is read.
        this.position = 262144L;
    }

    public Headers2 readHeaders() {
        final ArrayList arrayList = new ArrayList(20);
        while (true) {
            // The shrinking budget is passed with each read, so later lines get a smaller
            // allowance.
            String s = ((BufferedSource3) this.source).readLineStrict(this.position);
            this.position -= s.length();
            // An empty line ends the block; the list alternates name and value, so the resulting
            // array always has an even length.
            if (s.length() == 0) {
                return new Headers2((String[]) arrayList.toArray(new String[0]));
            }
            int B = StringsKt.B(s, ':', 1, 4);
            if (B != -1) {
                arrayList.add(s.substring(0, B));
                arrayList.add(StringsKt.trim(s.substring(B + 1)).toString());
            } else if (s.charAt(0) == ':') {
                String substring = s.substring(1);
                List list = arrayList;
                list.add("");
                list.add(StringsKt.trim(substring).toString());
            } else {
                arrayList.add("");
                arrayList.add(StringsKt.trim(s).toString());
            }
        }
    }

    public void recordChange(PointerChange change) {
        PositionTracker tracker = (PositionTracker) this.source;
        // position is the earliest accepted time; the float constructor sets Long.MIN_VALUE, so
        // nothing is filtered until it changes.
        long threshold = this.position;
        TimedSample last = (TimedSample) CollectionsKt.lastOrNull(tracker.samples);
        // History points must also be no older than the tracker's last sample; for example,
        // threshold 100 and a last sample at 150 skip a history point at 120.
        long max = Math.max(threshold, last != null ? last.time : Long.MIN_VALUE);
        for (HistoricalPoint point : (List<HistoricalPoint>) change.getHistory()) {
            long time = point.time;
            if (time >= max) {
                tracker.addSample(time, point.position);
            }
        }
        // The change's own time is checked only against the threshold, not against the last
        // sample.
        long changeTime = change.time;
        if (changeTime >= threshold) {
            tracker.addSample(changeTime, change.position);
        }
    }

    /**
     * Does nothing, so position is left as the constructor or readHeaders set it.
     */
    @Override // unnamed.DrawContextWrapper
    public void setPosition(long j) {
    }

    @Override // unnamed.DrawContextWrapper
    public CanvasState createStyle() {
        // Always returns the shared no-op state.
        return StubDrawScope.NoOp;
    }

    @Override // unnamed.DrawContextWrapper
    public CanvasTransform createIterator() {
        return new TaggedWrapper(17, (DrawHost) this.source);
    }

    /**
     * The only effect of the body is to throw NullPointerException when canvasState is null.
     */
    @Override // unnamed.DrawContextWrapper
    public void bindStyle(CanvasState canvasState) {
        canvasState.getClass();
    }

    @Override // unnamed.DrawContextWrapper
    public long getPosition() {
        return this.position;
    }

    /**
     * Tracker role: the float is handed to a new PositionTracker.
     */
    public TimelineTrack(float f) {
        this.source = new PositionTracker(f);
        this.position = Long.MIN_VALUE;
    }
}
