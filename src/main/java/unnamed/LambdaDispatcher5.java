/*
 * Packs many small callbacks into one Function1. The kind fixed at construction picks a branch,
 * the two captured objects supply context, and the single argument is whatever the caller passes
 * at invoke time. Branches draw over content, register entries in effect bodies, place measured
 * children, sum item sizes, prefetch tiles, and fill native structs for map renderer calls. Each
 * branch casts first, second and the argument to the types it expects, so a kind must be paired
 * with matching objects. Most branches return Unit; effect branches return a disposable object,
 * and several forward to screen functions and return their result.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.sollavik.ancode.feature.map.MapViewKt;
import com.sollavik.ancode.feature.map.TileDiskCache;
import com.sollavik.ancode.network.MapTileApi;
import com.sollavik.ancode.screen.HomeScreenKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.vm.MapTrackViewModel;
import com.sollavik.ancode.vm.TrackHealthTrend;

import io.ktor.http.HeaderValueParam;
import io.ktor.http.auth.HeaderValueEncoding;
import io.ktor.http.auth.HttpAuthHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.UInt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.maplibre.nativeffi.internal.bindings.C;
import org.maplibre.nativeffi.internal.bindings.Jni;
import org.maplibre.nativeffi.internal.memory.NativeMemory;

public final class LambdaDispatcher5 implements Function1 {

    /**
     * Branch selector: values 0 to 28 have their own case, and any other value runs the controller
     * completion branch at the end.
     */
    public final int kind;
    /**
     * Captured context objects whose types depend on kind; being final, they stay fixed after
     * construction.
     */
    public final Object first;
    public final Object second;

    public LambdaDispatcher5(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds the size-summing callback (kind 8); the int marker is not stored.
     */
    public LambdaDispatcher5(Function1 first, int marker, LazyListLayoutResult second) {
        kind = 8;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // Number of items to prefetch when the prefetch scope reports -1.
        int count = 2;
        Function1 readObserver = null;
        StateHolder2 holder = null;
        int index = 0;
        // Zero address passed to the native camera calls when no fit options are given.
        long noOptions = 0L;
        switch (kind) {
            case 0:
                return HomeScreenKt.showOrFallbackDialog((HomeDialogState) this.first, (MutableValueState) this.second, (String) o);
            case 1:
                return HomeScreenKt.launchAppEvent((CoroutineScope) this.first, (VisibilityController) this.second, (String) o);
            case 2:
                return HttpAuthHeader.Parameterized.a((HttpAuthHeader.Parameterized) this.first,
                        (HeaderValueEncoding) this.second, (HeaderValueParam) o);
            case 3:
                {
                    OffsetSegment path = (OffsetSegment) this.first;
                    TranscriptionEditorState state = (TranscriptionEditorState) this.second;
                    NodeDrawScope scope = (NodeDrawScope) (ContentDrawingScope) o;
                    // Content is drawn first so the highlight path is painted over it rather than
                    // hidden beneath it.
                    scope.drawContent();
                    ObservableStateList color = state.highlightColor;
                    color.getClass();
                    long colorValue = ((Color2) color.current()).value;
                    DrawingScope.drawPathDefaults(scope, path, new SolidColorBrush(colorValue), 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    StopRegistry registry = (StopRegistry) this.first;
                    SliderFloatState stopState = (SliderFloatState) this.second;
                    EffectScope scope = (EffectScope) o;
                    // Registration happens directly in the effect body, and the returned
                    // DisposableAction (kind 2) keeps the registry and state.
                    registry.entries.add(stopState);
                    MutableValueState active = registry.active;
                    Boolean value = Boolean.TRUE;
                    ((SnapshotValueState) active).setValue(value);
                    return new DisposableAction(2, registry, stopState);
                }
            case 5:
                {
                    BackdropLayerNode node = (BackdropLayerNode) this.first;
                    NodeDrawScope drawScope = (NodeDrawScope) this.second;
                    ((DrawingScope) o).getClass();
                    // The backdrop is drawn through its onDraw block with the captured node scope;
                    // the scope passed in is only null-checked.
                    node.backdrop.onDraw.invoke(drawScope);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CompositionLocals density = (CompositionLocals) this.first;
                    Function1 drawBlock = (Function1) this.second;
                    DrawingScope scope = (DrawingScope) o;
                    scope.getClass();
                    // The previous density is saved so the finally block restores it even if the
                    // draw block throws, leaving later draws in this context on their own density.
                    CompositionLocals previousDensity = scope.drawContext().getDensity();
                    scope.drawContext().setDensity(density);
                    try {
                        drawBlock.invoke(scope);
                    } finally {
                        scope.drawContext().setDensity(previousDensity);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    TileSource tileSource = (TileSource) this.second;
                    PrefetchScope scope = (PrefetchScope) o;
                    ScopeHandle current = ModalDispatcher.current();
                    if (current != null) {
                        readObserver = current.readObserver();
                    }
                    // The index is read between makeCurrent and restore. The finally block
                    // restores the previous handle with the read observer even if the read throws.
                    ScopeHandle previous = ModalDispatcher.makeCurrent(current);
                    int firstIndex;
                    try {
                        firstIndex = tileSource.position.index();
                    } finally {
                        ModalDispatcher.restore(current, previous, readObserver);
                    }
                    // Prefetches count items starting at the source's current index, using 2 when
                    // count is -1. For example, index 10 with count -1 prefetches 10 and 11.
                    int requested = scope.count;
                    if (requested != -1) {
                        count = requested;
                    }
                    for (; index < count; index++) {
                        scope.prefetch(firstIndex + index);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Function1 onSizeChanged = (Function1) this.first;
                    LazyListLayoutResult layoutResult = (LazyListLayoutResult) this.second;
                    MeasuredItems items = (MeasuredItems) o;
                    // Nothing is reported when no size listener was given.
                    if (onSizeChanged != null) {
                        PackedArray sizes = ((MeasuredItemsImpl) items).sizes;
                        // A missing size array counts as zero items, so the listener then receives
                        // 0.
                        int itemCount = sizes != null ? sizes.size() : 0;
                        int total = 0;
                        for (; index < itemCount; index++) {
                            // Each size is packed: width in the high 32 bits, height in the low 32 bits.
                            long size;
                            // Vertical layouts sum the low half and other orientations the high
                            // half. For example, for packed 0x0000006400000032 a vertical list
                            // adds 50 and a horizontal one adds 100.
                            if (layoutResult.orientation == LayoutOrientation.Vertical) {
                                PackedArray packed = ((MeasuredItemsImpl) items).sizes;
                                size = (packed != null ? packed.get(index) : 0L) & 0xffffffffL;
                            } else {
                                PackedArray packed = ((MeasuredItemsImpl) items).sizes;
                                size = (packed != null ? packed.get(index) : 0L) >> 32;
                            }
                            // The running sum is an int, so very large totals wrap around.
                            total += (int) size;
                        }
                        onSizeChanged.invoke(new ItemSizeValue(total));
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ObservableStateMap observable = (ObservableStateMap) this.first;
                    Object key = this.second;
                    EffectScope scope = (EffectScope) o;
                    // The key is registered in the effect body, and the returned DisposableAction
                    // (kind 3) keeps the map and key.
                    observable.registry.register(key);
                    return new DisposableAction(3, observable, key);
                }
            case 10:
                {
                    SaveableRegistry saveableRegistry = (SaveableRegistry) this.first;
                    StateSaver saver = (StateSaver) this.second;
                    Map restorableMap = (Map) o;
                    // Creates the observable map over the restored entries, with the captured
                    // registry and saver.
                    return new ObservableStateMap(saveableRegistry, restorableMap, saver);
                }
            case 11:
                {
                    List list = (List) this.first;
                    PlacementHost host = (PlacementHost) this.second;
                    PlaceableScope layout = (PlaceableScope) o;
                    // Each pair holds a measured child and an optional offset supplier. A null
                    // supplier places the child at packed offset 0, and a null result places
                    // nothing.
                    ArrayList placements = MapLibreComposeHelpers.collectPlacements(host.owner, list);
                    if (placements != null) {
                        int size = placements.size();
                        for (; index < size; index++) {
                            Pair pair = (Pair) placements.get(index);
                            MeasuredPlaceable placeable = (MeasuredPlaceable) pair.component1();
                            Function0 function0 = (Function0) pair.component2();
                            PlaceableScope.placeAt(layout, placeable, function0 != null ? ((PackedOffset) function0.invoke()).packed : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    String pathJson = (String) this.first;
                    CameraFitOptions options = (CameraFitOptions) this.second;
                    NativeMapRenderer renderer = (NativeMapRenderer) o;
                    renderer.getClass();
                    // The geometry JSON is copied into renderer-allocated memory. The native
                    // result goes to renderer.out, and check receives the returned status.
                    NativeMapRenderer.check(C.mln_map_camera_for_geometry(renderer.handle, renderer.allocString(pathJson),
                            options != null ? NativeStructs.writeFitOptions(renderer, options) : noOptions, renderer.out,
                            NativeMapRenderer.errorOut()));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    LatLngBoundsPair bounds = (LatLngBoundsPair) this.first;
                    CameraFitOptions options = (CameraFitOptions) this.second;
                    NativeMapRenderer renderer2 = (NativeMapRenderer) o;
                    renderer2.getClass();
                    long handle = renderer2.handle;
                    // One block is allocated for the bounds; southwest is written at its start and
                    // northeast 16 bytes later.
                    long boundsAddress = renderer2.allocate(ValueFactory.sizeByAbi(8, 8, 4), 32L);
                    NativeStructs.writeLatLng(renderer2, boundsAddress, bounds.southwest);
                    NativeStructs.writeLatLng(renderer2, 16L + boundsAddress, bounds.northeast);
                    NativeMapRenderer.check(C.mln_map_camera_for_lat_lng_bounds(handle, boundsAddress,
                            options != null ? NativeStructs.writeFitOptions(renderer2, options) : noOptions, renderer2.out,
                            NativeMapRenderer.errorOut()));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    MapState mapState = (MapState) this.first;
                    StateHolder2 target = (StateHolder2) this.second;
                    Boolean visible = (Boolean) o;
                    visible.booleanValue();
                    MapStateManager mapStateManager = mapState.manager;
                    SessionKey sessionKey = target.key;
                    CameraState2 cameraState2 = mapStateManager.camera;
                    cameraState2.refresh();
                    // Visibility is applied only if, after a refresh, the camera still belongs to
                    // this session key; otherwise holder stays null and nothing changes.
                    if (cameraState2.isCurrent(sessionKey)) {
                        holder = mapStateManager.current();
                    }
                    if (holder != null) {
                        ((SnapshotValueState) holder.visible).setValue(visible);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                return MapTrackScreenKt.handleMapState((MapTrackViewModel) this.first, (MutableValueState) this.second, (MapState) o);
            case 16:
                return MapTrackScreenKt.observeLifecycle((TrackLifecycleObserver) this.first, (MapTrackViewModel) this.second, (EffectScope) o);
            case 17:
                return MapTrackScreenKt.formatTrendValue((TrackHealthTrend) this.first, (String) this.second, (Float) o);
            case 18:
                return MapViewKt.createTileProvider((TileDiskCache) this.first, (MapTileApi) this.second, (MapStyleRef) o);
            case 19:
                {
                    IntPoint point = (IntPoint) this.first;
                    Surface surface = (Surface) this.second;
                    NativeMapRenderer renderer3 = (NativeMapRenderer) o;
                    renderer3.getClass();
                    long handle = renderer3.handle;
                    // Sizes and offsets vary by ABI through sizeByAbi. The struct starts with its
                    // own size, then the point at offset 4, then three address fields set to zero.
                    int structSize = ValueFactory.sizeByAbi(24, 40, 24);
                    long target = renderer3.allocate(ValueFactory.sizeByAbi(4, 8, 4), structSize);
                    NativeMemory.putInt(target, UInt.constructor_impl(ValueFactory.sizeByAbi(24, 40, 24)));
                    NativeStructs.writePoint(renderer3, 4L + target, point);
                    ValueFactory.writeAddress(ValueFactory.sizeByAbi(12, 16, 12) + target, 0L);
                    ValueFactory.writeAddress(ValueFactory.sizeByAbi(16, 24, 16) + target, 0L);
                    ValueFactory.writeAddress(ValueFactory.sizeByAbi(20, 32, 20) + target, 0L);
                    // The Android surface is handed over through JNI together with the filled
                    // struct, and check receives the returned status.
                    NativeMapRenderer.check(Jni.renderSessionSetAndroidSurfaceTarget(handle, target, surface, renderer3.out,
                            NativeMapRenderer.errorOut()));
                    return Unit.INSTANCE;
                }
            // Forwards the captured string and the incoming size state to the two-argument
            // function.
            case 20:
                {
                    ((Function2) this.first).invoke((String) this.second, (SizeState) o);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    WrapperHolder wrapper = (WrapperHolder) this.first;
                    LocationUpdateCallback value = (LocationUpdateCallback) this.second;
                    CoroutineScope scope = (CoroutineScope) o;
                    scope.getClass();
                    // The controller is built from the wrapped source's context, the captured
                    // callback and the scope passed in.
                    Context context = wrapper.source.context;
                    return new PermissionRequestController(context, value, scope, 2);
                }
            case 22:
                {
                    MeasuredPlaceable placeable = (MeasuredPlaceable) this.first;
                    LayerModifier modifier = (LayerModifier) this.second;
                    PlaceableScope scope = (PlaceableScope) o;
                    scope.getClass();
                    // Places the child at the origin, with a layer block built from the captured
                    // modifier.
                    PlaceableScope.placeWithLayer(scope, placeable, 0, 0, new ScopeActionFunction(modifier, 1), 4);
                    return Unit.INSTANCE;
                }
            // Branches 23 to 25 do no work on entry; each only returns a DisposableAction, of kind
            // 5, 6 or 4, holding the captured pair.
            case 23:
                {
                    SnapshotStateList states = (SnapshotStateList) this.first;
                    SnapshotStateList observable = (SnapshotStateList) this.second;
                    ((EffectScope) o).getClass();
                    return new DisposableAction(5, states, observable);
                }
            case 24:
                {
                    AnimationCallbackEntry callback = (AnimationCallbackEntry) this.first;
                    SnapshotStateList list = (SnapshotStateList) this.second;
                    ((EffectScope) o).getClass();
                    return new DisposableAction(6, callback, list);
                }
            case 25:
                {
                    AnimationListenerEntry listener = (AnimationListenerEntry) this.first;
                    SnapshotStateList animationFinishedCallbacks = (SnapshotStateList) this.second;
                    ((EffectScope) o).getClass();
                    return new DisposableAction(4, listener, animationFinishedCallbacks);
                }
            case 26:
                {
                    List animationFinishedCallbacks = (List) this.first;
                    AnimationCallbackEntry callback = (AnimationCallbackEntry) this.second;
                    ((EffectScope) o).getClass();
                    // Register the callback only once per id.
                    boolean present = false;
                    // An empty list skips the scan so the entry is added; otherwise the scan stops
                    // at the first matching id.
                    if (animationFinishedCallbacks == null || !animationFinishedCallbacks.isEmpty()) {
                        Iterator iterator = animationFinishedCallbacks.iterator();
                        while (iterator.hasNext()) {
                            if (((AnimationCallbackEntry) iterator.next()).id == callback.id) {
                                present = true;
                                break;
                            }
                        }
                    }
                    if (!present) {
                        animationFinishedCallbacks.add(callback);
                    }
                    // The returned DisposeAction (kind 21) keeps the callback; case 27 mirrors
                    // this for listeners with kind 20.
                    return new DisposeAction(21, callback);
                }
            case 27:
                {
                    List animationFinishedCallbacks = (List) this.first;
                    AnimationListenerEntry listener = (AnimationListenerEntry) this.second;
                    ((EffectScope) o).getClass();
                    // Register the listener only once per id.
                    boolean present = false;
                    if (animationFinishedCallbacks == null || !animationFinishedCallbacks.isEmpty()) {
                        Iterator iterator = animationFinishedCallbacks.iterator();
                        while (iterator.hasNext()) {
                            if (((AnimationListenerEntry) iterator.next()).id == listener.id) {
                                present = true;
                                break;
                            }
                        }
                    }
                    if (!present) {
                        animationFinishedCallbacks.add(listener);
                    }
                    return new DisposeAction(20, listener);
                }
            // Same as case 14, but ownership is checked against the map controller instead of a
            // session key.
            case 28:
                {
                    MapState mapState = (MapState) this.first;
                    MapController mapController = (MapController) this.second;
                    Boolean visible = (Boolean) o;
                    visible.booleanValue();
                    MapStateManager mapStateManager = mapState.manager;
                    CameraState2 cameraState2 = mapStateManager.camera;
                    cameraState2.refresh();
                    if (cameraState2.isCurrent(mapController)) {
                        holder = mapStateManager.current();
                    }
                    if (holder != null) {
                        ((SnapshotValueState) holder.visible).setValue(visible);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MapController mapController = (MapController) this.first;
                    ActiveSession session = (ActiveSession) this.second;
                    Throwable cause = (Throwable) o;
                    try {
                        // An active controller with no interaction in progress has its callbacks
                        // told it is now inactive. session.complete runs in finally, so the
                        // session finishes even if that callback throws.
                        if (mapController.interaction == null && mapController.active) {
                            mapController.callbacks.onActiveChanged(mapController, false);
                        }
                    } finally {
                        session.complete();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
