/*
 * Function wrapper that binds one map and, per kind, passes the map and the argument to a
 * different lookup. Kind 0 goes to a view-model lookup, kind 1 to a camera frame-metadata helper,
 * and kinds 2 and up to the two cache storages.
 */
package unnamed;

import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.graph.Result3AStateListenerKt;

import com.sollavik.ancode.vm.HealthDeviceSelectViewModel;

import io.ktor.client.plugins.cache.HttpCacheEntry;
import io.ktor.client.plugins.cache.storage.CachedResponseData;
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StorageLookup implements Function1 {
    public final int kind;
    public final Map map;

    public StorageLookup(Map map, int i) {
        this.kind = i;
        this.map = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return HealthDeviceSelectViewModel.lookup(this.map, (CallbackDrawer2) obj);
            case 1:
                return Result3AStateListenerKt.a(this.map, (FrameMetadata) obj);
            case 2:
                return UnlimitedCacheStorage.d(this.map, (HttpCacheEntry) obj);
            // Any kind above 2 uses the CachedResponseData lookup. The argument must match the
            // type each kind expects, or the cast throws ClassCastException.
            default:
                return UnlimitedStorage.a(this.map, (CachedResponseData) obj);
        }
    }
}
