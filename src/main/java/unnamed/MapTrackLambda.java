/*
 * One Function0 class standing in for three map-track screen callbacks. Each instance binds the
 * view model and track state and forwards to one MapTrackScreenKt function, chosen by kind.
 */
package unnamed;

import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.vm.MapTrackViewModel;

import kotlin.jvm.functions.Function0;

public final class MapTrackLambda implements Function0 {
    public final int kind;
    public final MapTrackViewModel viewModel;

    public final MutableState2 trackState;

    public MapTrackLambda(MapTrackViewModel mapTrackViewModel, MutableState2 state, int selector) {
        this.kind = selector;
        this.viewModel = mapTrackViewModel;
        this.trackState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 calls observeModel, 1 calls mapTrackScreenState, and any other value calls
        // handleScreenAction. Each is called with the same two captured objects.
        switch (this.kind) {
            case 0:
                return MapTrackScreenKt.observeModel(this.viewModel, this.trackState);
            case 1:
                return MapTrackScreenKt.mapTrackScreenState(this.viewModel, this.trackState);
            default:
                return MapTrackScreenKt.handleScreenAction(this.viewModel, this.trackState);
        }
    }
}
