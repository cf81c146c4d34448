/*
 * Composable lambda object that captures every input of the map track screen content and replays
 * them on each call. The inputs are the track id, map configuration and camera position, tile disk
 * cache, view model, route labels, three back, ready and retry callbacks, and five pieces of
 * Compose state. invoke receives the composition scope and the changed-flags integer and passes
 * both, after the captured values, to MapTrackScreenKt.mapTrackScreenContent, returning its
 * result.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.sollavik.ancode.feature.map.MapConfig;
import com.sollavik.ancode.feature.map.TileDiskCache;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.vm.MapTrackViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapTrackScreenInvoker implements Function2 {
    public final Long trackId;
    public final MapConfig mapConfig;
    public final CameraPosition mapState;
    public final TileDiskCache tileCache;
    public final MapTrackViewModel viewModel;
    public final String routeName;
    public final String routeDate;
    public final Function0 onBack;
    public final Function0 onMapReady;
    public final Function0 onRetry;
    /**
     * Typed as State while the constructor takes a ComposeState, so ComposeState has to be
     * assignable to State.
     */
    public final State filterState;
    public final ComposeState sheetState;
    public final ComposeState dialogState;
    public final ComposeState pagerState;
    public final ComposeState scrollState;

    public MapTrackScreenInvoker(Long trackId, MapConfig mapConfig, CameraPosition mapState, TileDiskCache tileCache, MapTrackViewModel viewModel, String routeName, String routeDate, Function0 onBack, Function0 onMapReady, Function0 onRetry, ComposeState filterState, ComposeState sheetState, ComposeState dialogState, ComposeState pagerState, ComposeState scrollState) {
        this.trackId = trackId;
        this.mapConfig = mapConfig;
        this.mapState = mapState;
        this.tileCache = tileCache;
        this.viewModel = viewModel;
        this.routeName = routeName;
        this.routeDate = routeDate;
        this.onBack = onBack;
        this.onMapReady = onMapReady;
        this.onRetry = onRetry;
        this.filterState = filterState;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.pagerState = pagerState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The scope must come first and the Integer flags second, or the casts throw
        // ClassCastException; a null second argument fails when unboxed.
        ComposeScope v2 = (ComposeScope) p0;
        int changed = (Integer) p1;
        return MapTrackScreenKt.mapTrackScreenContent(this.trackId, this.mapConfig, this.mapState, this.tileCache, this.viewModel, this.routeName, this.routeDate, this.onBack, this.onMapReady, this.onRetry, this.filterState, this.sheetState, this.dialogState, this.pagerState, this.scrollState, v2, changed);
    }
}
