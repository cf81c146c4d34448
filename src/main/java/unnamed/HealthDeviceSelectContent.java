/*
 * Content lambda for the health device selection screen. It captures the screen state, callbacks
 * and lists at construction. On each invocation with padding, composer and change flags, it
 * forwards all of them to HealthDeviceSelectScreenKt.renderPullToRefreshContent. It keeps no state
 * of its own beyond these captured references.
 */
package unnamed;

import com.sollavik.ancode.screen.HealthDeviceSelectScreenKt;
import com.sollavik.ancode.vm.HealthDeviceSelectState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HealthDeviceSelectContent implements Function3 {
    
    public final HealthDeviceSelectState state;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final int index;
    public final List devices;
    public final List selected;
    public final ArrayList results;
    public final MutableState sheetState;
    public final MutableState dialogState;
    public final Function1 onRetry;
    public final List options;

    public HealthDeviceSelectContent(HealthDeviceSelectState state, Function0 onClose, Function1 onSelect, int index, List devices, List selected, ArrayList results, MutableState2 sheetState, MutableState2 dialogState, Function1 onRetry, List options) {
        this.state = state;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.index = index;
        this.devices = devices;
        this.selected = selected;
        this.results = results;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.onRetry = onRetry;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext composer;
        ViewportInsets paddingValues;
        int intValue;
        paddingValues = (ViewportInsets) obj;
        composer = (ComposeContext) obj2;
        // The third argument is unboxed from Integer, so a null or non-Integer value throws here
        // before anything is rendered.
        intValue = (Integer) obj3;
        return HealthDeviceSelectScreenKt.renderPullToRefreshContent(this.state, this.onClose, this.onSelect, this.index, this.devices, this.selected, this.results, this.sheetState, this.dialogState, this.onRetry, this.options, paddingValues, composer, intValue);
    }
}
