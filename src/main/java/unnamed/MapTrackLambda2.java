/*
 * Re-invokes one of two map-track composables with a captured view model and state. Each call
 * passes the composer and flags that invoke receives.
 */
package unnamed;

import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.vm.MapTrackViewModel;

import kotlin.jvm.functions.Function2;

public final class MapTrackLambda2 implements Function2 {
    public final int kind;
    public final MapTrackViewModel $viewModel;
    public final MutableState2 $onBack;

    public MapTrackLambda2(MapTrackViewModel mapTrackViewModel, MutableState2 mutableState2, int i) {
        // kind 0 selects MapTrackContent, and any other value selects mapTrackScreenBody.
        this.kind = i;
        this.$viewModel = mapTrackViewModel;
        this.$onBack = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MapTrackViewModel mapTrackViewModel = this.$viewModel;
                MutableState2 mutableState2 = this.$onBack;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The composer and flags are cast from the two invoke arguments and passed on
                // unchanged after the captured values.
                return MapTrackScreenKt.MapTrackContent(mapTrackViewModel, mutableState2, composer, intValue);
            default:
                MapTrackViewModel mapTrackViewModel2 = this.$viewModel;
                MutableState2 mutableState22 = this.$onBack;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return MapTrackScreenKt.mapTrackScreenBody(mapTrackViewModel2, mutableState22, composer2, intValue2);
        }
    }
}
