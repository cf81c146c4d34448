/*
 * One-argument callback that binds a stored list to an action selected by mode. Modes 0 to 5 each
 * cast the argument to a different type. Any other mode passes the argument as a Throwable,
 * together with the list, to UseCaseSurfaceManager.a.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseSurfaceManager;

import com.sollavik.ancode.common.ui_components.preview.ImagePreviewViewerKt;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.auth.screen.EditUiState;
import com.sollavik.ancode.vm.DeviceViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$4;
import kotlin.text.MatchResult;

public final class ListDispatchLambda implements Function1 {
    public final int mode;
    public final List items;

    /**
     * Despite the parameter names, the list is stored as items and the int as mode.
     */
    public ListDispatchLambda(List indices, int index) {
        this.mode = index;
        this.items = indices;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                return ArchiveEditScreenKt.applyListToState(this.items, (EditUiState) arg);
            case 1:
                return DeviceViewModel.applyListUpdate(this.items, (StateUpdate) arg);
            case 2:
                return ImagePreviewViewerKt.getListItem((Integer) arg, this.items);
            case 3:
                return SequencesKt___SequencesKt$minus$4.a(this.items, arg);
            case 4:
                // Group 1 holds a 1-based position into the list.
                MatchResult it = (MatchResult) arg;
                it.getClass();
                // For a match whose group 1 is "3", this returns items.get(2). A non-numeric group
                // throws NumberFormatException, and "0" or a value above the list size goes out of
                // bounds.
                return (CharSequence) this.items.get(Integer.parseInt((String) it.getGroupValues().get(1)) - 1);
            case 5:
                EventDispatcher receiver = (EventDispatcher) arg;
                receiver.getClass();
                // SpanInfo is built from 1 and the list size, for example SpanInfo(1, 4) for a
                // four-item list.
                PropertyTable.setSpanInfo(receiver, new SpanInfo(1, this.items.size()));
                return Unit.INSTANCE;
            default:
                return UseCaseSurfaceManager.a(this.items, (Throwable) arg);
        }
    }
}
