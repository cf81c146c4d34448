/*
 * One Function1 whose behavior is picked by id, carrying a captured long arg and a target object.
 * The cases cover canvas fills whose alpha comes from an animated value or a state, removal of an
 * id from a job registry, forwarding of a changed size, placement of an item at a packed position,
 * clearing of a controller's zoom lease, and drawing of sleep stages. Id 5 queries the rendered
 * map features for each layer around a packed screen point. The first two constructors fix the id
 * at 5 and 2, and the third takes it explicitly.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.sollavik.ancode.screen.component.SleepStageTimelineKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import org.bytedeco.javacpp.LongPointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MapQueryAction implements Function1 {
    // Selects the lambda body that invoke runs
    public final int id;
    /**
     * arg's meaning depends on id: a color for 0 and 4, a registry id for 1, a packed size for 2,
     * a packed position for 3 and 5, a lease value for 6, and a value passed through to drawStages
     * by default.
     */
    public final long arg;
    public final Object target;

    public MapQueryAction(Map map, long arg, MapController mapController) {
        this.id = 5;
        this.target = map;
        this.arg = arg;
    }

    public MapQueryAction(long arg, Function1 function1) {
        this.id = 2;
        this.arg = arg;
        this.target = function1;
    }

    public MapQueryAction(Object target, long arg, int id) {
        this.id = id;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                CanvasScope canvasScope = (CanvasScope) obj;
                canvasScope.getClass();
                FloatStateHolder floatStateHolder = (FloatStateHolder) this.target;
                long color = this.arg;
                // The alpha eases from 0.2 at progress 0 to 0.35 at progress 1, so progress 0.5
                // gives 0.275.
                CanvasScope.fillRect(canvasScope, ColorValues.withAlpha(color, Interpolation.lerp(0.2f, 0.35f, ((AnimatedFloat) floatStateHolder).progress())), 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                ((JobRegistry) this.target).activeIds.remove(Long.valueOf(this.arg));
                return Unit.INSTANCE;
            case 2:
                SelectionEvent selectionEvent = (SelectionEvent) obj;
                selectionEvent.getClass();
                long packedSize = selectionEvent.packedSize();
                // The callback runs only when the event's packed size differs from the one
                // captured at construction, so repeated events of the same size produce no
                // callback.
                if (!SizeHolder.same(this.arg, packedSize)) {
                    ((Function1) this.target).invoke(new SizeHolder(packedSize));
                }
                return Unit.INSTANCE;
            case 3:
                DrawScope2 placementScope = (DrawScope2) obj;
                placementScope.getClass();
                PlaceableItem placeableItem = (PlaceableItem) this.target;
                DrawScope2.place(placementScope, placeableItem, this.arg);
                return Unit.INSTANCE;
            case 4:
                CanvasScope canvasScope2 = (CanvasScope) obj;
                canvasScope2.getClass();
                State state = (ComposeState) this.target;
                // A null state means full opacity. Otherwise the state value is clamped to 0..1
                // and scales the color's own alpha: alpha 0.8 with value 0.5 gives 0.4, and a
                // value of 1.7 counts as 1.
                float fCoerceIn = state != null ? RangesKt.coerceIn(((Number) state.getValue()).floatValue(), 0.0f, 1.0f) : 1.0f;
                CanvasScope.fillRect(canvasScope2, ColorValues.withAlpha(this.arg, ColorValues.alpha(this.arg) * fCoerceIn), 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            case 5:
                Map map = (Map) this.target;
                MapRenderSession session = (MapRenderSession) obj;
                session.getClass();
                // A LinkedHashMap keeps the input order of the layer keys, with one feature list
                // per layer.
                Map linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object objKey = entry.getKey();
                    String layerId = (String) entry.getKey();
                    float radius = ((EditorUpdate) entry.getValue()).value;
                    QueryGeometry geometry;
                    // A radius of 0 queries the exact point. Otherwise a square of side 2·radius
                    // is centered on it, so point (100, 50) with radius 10 gives corners (90, 40)
                    // and (110, 60).
                    if (EditorUpdate.same(radius, 0.0F)) {
                        geometry = new PointGeometry(CacheResult.toPoint(this.arg));
                    } else {
                        float left = PackedOffset.x(this.arg) - radius;
                        float top = PackedOffset.y(this.arg) - radius;
                        float right = PackedOffset.x(this.arg) + radius;
                        float bottom = PackedOffset.y(this.arg) + radius;
                        // Each corner packs x into the high and y into the low 32 bits
                        geometry = new BoxGeometry(new ScreenRect(CacheResult.toPoint((long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL),
                                CacheResult.toPoint((long) Float.floatToRawIntBits(right) << 32
                                | Float.floatToRawIntBits(bottom) & 0xffffffffL)));
                    }
                    // Each query is limited to this one layer id, and no filter is applied.
                    Set setOf = SetsKt.setOf(layerId);
                    QueryOptions queryOptions;
                    if (setOf == null) {
                        queryOptions = null;
                    } else {
                        queryOptions = new QueryOptions();
                        List list = CollectionsKt.toList((Iterable) setOf);
                        queryOptions.layerIds = list != null ? CollectionsKt.toList(list) : null;
                        queryOptions.filter = null;
                    }
                    NetworkStatusGuard.check();
                    // Both checks run before any native memory is allocated. The thread assertion
                    // guards the native call, using the given label.
                    session.threadGuard.assertThread("query rendered features");
                    ArrayList features;
                    // try-with-resources frees the native geometry, the options and the one-slot
                    // pointer after each layer, even if the status check throws.
                    try (NativeGeometry nativeGeometry = new NativeGeometry(geometry);
                         NativeQueryOptions nativeOptions = new NativeQueryOptions(queryOptions);
                         LongPointer longPointer = new LongPointer(1L)) {
                        // The out slot is zeroed before the call. The native query writes a result
                        // handle into it, and parseFeatures reads that handle only after the
                        // status check passes.
                        longPointer.put(0L, 0L);
                        // The session frame is prepared before the native query for each layer.
                        session.frame.prepare();
                        NetworkStatusUtils.checkStatus(MaplibreNativeC.mln_render_session_query_rendered_features(session.handle, nativeGeometry.handle, nativeOptions.handle, longPointer));
                        features = FeatureParser.parseFeatures(longPointer.get());
                    }
                    linkedHashMap.put(objKey, features);
                }
                return linkedHashMap;
            case 6:
                MapController mapController = (MapController) this.target;
                ((NativeMap) obj).getClass();
                RenderLease renderLease = mapController.zoomRef;
                // zoomRef is cleared only while it still holds the lease captured as arg; a lease
                // with a different value stays in place.
                if (renderLease != null && renderLease.value == this.arg) {
                    mapController.zoomRef = null;
                }
                return Unit.INSTANCE;
            default:
                // Ids other than 0 to 6 draw the stage list held in target, using arg and the
                // canvas.
                return SleepStageTimelineKt.drawStages((List) this.target, this.arg, (CanvasScope) obj);
        }
    }
}
