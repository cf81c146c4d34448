/*
 * One-argument function that adapts its input for a wrapped delegate, with behaviour selected by
 * mode. Modes 0 to 16 each cast or unpack the argument differently. Some call the delegate
 * directly, and others hand it to screen or network helpers. Any mode outside that range takes the
 * default branch.
 */
package unnamed;

import android.webkit.WebView;

import com.sollavik.ancode.common.ui_components.input.SelectInputKt;
import com.sollavik.ancode.network.NetworkModule_androidKt;
import com.sollavik.ancode.screen.PersonCenterScreenKt;
import com.sollavik.ancode.screen.SleepDetailScreenKt;
import com.sollavik.ancode.screen.StepDetailScreenKt;
import com.sollavik.ancode.screen.TrendDetailScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.vm.HealthReportRecord;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.api.MonitoringEvent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
    public final int mode;
    public final Function1 delegate;

    public DispatchLambda(Function1 function1, int mode) {
        this.mode = mode;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            default: {
                // The delegate's result is cast to ResultHolder and the value inside its content
                // is returned.
                return ((ResultHolder) this.delegate.invoke((Integer) value)).content.value;
            }
            case 16: {
                this.delegate.invoke((WebView) value);
                return Unit.INSTANCE;
            }
            case 15: {
                return TrendDetailScreenKt.selectRangeByIndex((Integer) value, this.delegate);
            }
            case 14: {
                // Keeps only the low 32 bits of the packed offset: packed 0x0000000500000007
                // passes 7.
                this.delegate.invoke((int) (((IntOffset) value).packedValue & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 13: {
                // Wraps the raw argument in a TimerManager before passing it on.
                return this.delegate.invoke(new TimerManager(value));
            }
            case 12: {
                return this.delegate.invoke((Long) value);
            }
            case 11: {
                return StepDetailScreenKt.selectRangeAt((Integer) value, this.delegate);
            }
            case 10: {
                // The delegate builds a snapshot from the action. Its id is then added to the
                // shared StoreHolder state under StoreHolder.lock, which replaces the state object
                // rather than mutating it.
                SnapshotImpl snapshot = (SnapshotImpl) this.delegate.invoke((StoreAction) value);
                synchronized (StoreHolder.lock) {
                    StoreHolder.state = StoreHolder.state.add(snapshot.getId());
                    Unit unit = Unit.INSTANCE;
                }
                return snapshot;
            }
            case 9: {
                return SleepDetailScreenKt.invokeRangeSelection((Integer) value, this.delegate);
            }
            case 8: {
                return SelectInputKt.notifySelected((String) value, this.delegate);
            }
            case 7: {
                return ReportManagerScreenKt.openDataPreview((HealthReportRecord) value, this.delegate);
            }
            case 6: {
                return ReportDailyDataPreviewKt.invokeFloatChange(this.delegate, (LayoutCoordinates) value);
            }
            case 5: {
                return ReportDailyDataPreviewKt.invokeWithMap((Map) value, this.delegate);
            }
            case 4: {
                return PersonCenterScreenKt.selectLanguage((Integer) value, this.delegate);
            }
            case 3: {
                // Fills inspector info: the name becomes "offset" and the delegate is stored as
                // the key mapped to "offset".
                InspectorInfo info = (InspectorInfo) value;
                info.name = "offset";
                info.properties.put(this.delegate, "offset");
                return Unit.INSTANCE;
            }
            case 2: {
                return NetworkModule_androidKt.applyClientBlock(this.delegate, (HttpClientConfig) value);
            }
            case 1: {
                return MonitoringEvent.a(this.delegate, value);
            }
            case 0:
        }
        // The packed offset is unpacked into a ResultBox. The delegate must return a Boolean,
        // because a null result would fail when unboxed on the next line.
        Boolean result = (Boolean) this.delegate.invoke(new ResultBox(OffsetHelpers.unpack(((Offset) value).packedValue)));
        result.booleanValue();
        return result;
    }
}
