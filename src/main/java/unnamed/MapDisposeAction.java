/*
 * Deferred teardown for a MapScopeReceiver, chosen by kind. Kind 0 destroys the native runtime
 * through the MapLibre C binding and returns that call's result. Any other kind closes the map
 * handle and drops every callback and asset fetcher.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MapDisposeAction implements Function0 {
    public final int kind;
    public final MapScopeReceiver receiver;

    public MapDisposeAction(MapScopeReceiver mapScopeReceiver, int kind) {
        this.kind = kind;
        this.receiver = mapScopeReceiver;
    }

    @Override
    public final Object invoke() {
        MapScopeReceiver mapScopeReceiver = this.receiver;
        switch (this.kind) {
            case 0:
                return MaplibreNativeC.mln_runtime_destroy(mapScopeReceiver.runtimePointer);
            default:
                mapScopeReceiver.mapHandle.close();
                mapScopeReceiver.mapRef = null;
                mapScopeReceiver.renderCallback = null;
                // Each callback is released while its field still holds it, and only then is the
                // field nulled.
                MapResourceReleaser.release(mapScopeReceiver.observerCallback);
                mapScopeReceiver.observerCallback = null;
                MapResourceReleaser.release(mapScopeReceiver.resourceCallback);
                mapScopeReceiver.resourceCallback = null;
                MapResourceReleaser.release(mapScopeReceiver.fetchCallback);
                mapScopeReceiver.fetchCallback = null;
                mapScopeReceiver.assetFetchers.clear();
                return Unit.INSTANCE;
        }
    }
}
