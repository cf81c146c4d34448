/*
 * A deferred call whose invoke chooses its work by kind, casting target to the type that case
 * needs and using value as its number. Kinds 1, 3 and the default build log text. Kinds 0 and 2
 * return a computed object. Kind 4 updates float state, and kind 5 runs one step of a WebSocket
 * ping cycle. A kind outside 0 to 5 falls to the default case, which requires target to be a
 * LongRange.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.AbnormalDataAnalysisDetail;
import com.sollavik.ancode.screen.healthreport.component.AbnormalDataAnalysisDetailCardKt;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.LongRange;
import kotlin.time.Duration;
import kotlin.time.TimeSource;

public final class DispatchThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final long value;

    /**
     * Both constructors fill the same three fields and differ only in parameter order.
     */
    public DispatchThunk(long value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    public DispatchThunk(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AbnormalDataAnalysisDetailCardKt.statusColors((AbnormalDataAnalysisDetail) this.target, this.value);
            case 1:
                return "onTransportSeekApplied pos=" + Duration.toString_impl(this.value) + " headBaseline=" + ((AndroidAudioPlayer) this.target).headBaseline;
            case 2:
                return ((ShaderBrushDrawer) ((ShapeDrawer) this.target)).createShader(this.value);
            case 3:
                return "Android map frame " + this.value + " failed; rebuilding the render session (attempt " + ((MapRenderSession) this.target).attempt + " of 3)";
            case 4: {
                // Treats value as a monotonic time mark. The whole milliseconds elapsed since that
                // mark are written to offsetState as a float; for example, 1.5 s elapsed gives
                // 1500f.
                float f = Duration.getInWholeMilliseconds_impl(TimeSource.Monotonic.ValueTimeMark.elapsedNow_UwyO8pc_2(this.value));
                ((SnapshotFloatState) ((FloatStateHolder) this.target).offsetState).setFloatValue(f);
                return Unit.INSTANCE;
            }
            case 5: {
                // sends a ping, failing the connection if the previous ping got no pong
                WebSocketConnection connection = (WebSocketConnection) this.target;
                WebSocketWriter writer;
                int failedPing;
                // The failed check, the writer lookup and the ping bookkeeping all happen under
                // the connection lock. Failing the connection or writing the ping happens only
                // after the lock is released.
                synchronized (connection) {
                    if (connection.failed) {
                        return this.value;
                    }
                    writer = connection.writer;
                    if (writer == null) {
                        return this.value;
                    }
                    // If awaitingPong is still set, the previous ping got no pong. Its count is
                    // kept for the error message, which reports failedPing - 1 successful
                    // ping/pongs; for example, sentPingCount 4 gives "after 3".
                    if (connection.awaitingPong) {
                        failedPing = connection.sentPingCount;
                    } else {
                        failedPing = -1;
                    }
                    connection.sentPingCount++;
                    connection.awaitingPong = true;
                }
                // A missed pong fails the connection instead of sending another ping. Otherwise
                // the ping is written, and an IOException from the write also fails the
                // connection.
                if (failedPing != -1) {
                    WebSocketConnection.fail(connection, new SocketTimeoutException(LabelledTextFormatter.finish(new StringBuilder("sent ping but didn't receive pong within ")
                            .append(connection.pingIntervalMillis).append("ms (after "), failedPing - 1, " successful ping/pongs)")), null, 2);
                } else {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ByteBlock empty = ByteBlock.EMPTY;
                        writer.a(9, empty);
                    } catch (IOException e) {
                        WebSocketConnection.fail(connection, e, null, 2);
                    }
                }
                // Every path of this case, including the early exits, returns value unchanged.
                return this.value;
            }
            default:
                // Builds the text "cursor clamped from <value> to <first of range> (ring eviction
                // underrun)".
                return ArgHelpers.appendLongString(ArgHelpers.buildLongString(this.value, "cursor clamped from ", " to "), ((LongRange) this.target).getFirst(), " (ring eviction underrun)");
        }
    }
}
