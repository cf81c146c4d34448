/*
 * Packs thirty two-argument functions into one class, and the selector fixed at construction picks
 * the branch. The branches fall into five groups. Save functions flatten layer, screen, map view,
 * gesture, route and paint state into lists or maps. Setters write one field of an editor state
 * and return Unit. Other branches delegate to serializer, HTTP parsing, retry, input filtering,
 * scroll and native buffer helpers. Native callbacks fill a size pointer, and copy setters act on
 * a login state. Each branch casts its arguments to the types it needs, so pairing a selector with
 * the wrong arguments throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.sollavik.ancode.common.ui_components.InputTransformationsKt;
import com.sollavik.ancode.data.dto.LoginType;
import com.sollavik.ancode.feature.auth.screen.LoginState;
import com.sollavik.ancode.feature.auth.screen.LoginState__OpticsKt;
import com.sollavik.ancode.screen.H5WebViewScreenKt;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.HttpParserKt;
import io.ktor.openapi.Header;
import io.ktor.openapi.HttpSecurityScheme;
import io.ktor.openapi.Link;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import org.bytedeco.javacpp.SizeTPointer;
import org.maplibre.nativeffi.internal.javacpp.JavaCppStructs;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MultiLambda2 implements Function2 {

    /**
     * Read on every invoke call. Values 0 to 28 have their own branch, and every other value,
     * negative ones included, reaches the subtitle setter.
     */
    public final int selector;

    public MultiLambda2(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.selector) {
            case 0: {
                // The getClass calls throw NullPointerException for a null scope or layer info
                // before anything is saved.
                MapContext scope = (MapContext) arg1;
                LayerInfo layerInfo = (LayerInfo) arg2;
                scope.getClass();
                layerInfo.getClass();
                // The saved form is whatever the layer info produces from its own saveState.
                return layerInfo.saveState();
            }
            case 1: {
                MapContext scope = (MapContext) arg1;
                ScreenConfig item = (ScreenConfig) arg2;
                scope.getClass();
                item.getClass();
                // Each layer value is saved separately, and its key is kept unchanged.
                Map layers = item.layers;
                // The map is sized from the layer count through the standard map capacity helper,
                // and the linked map keeps the source map's iteration order.
                Map savedLayers = new LinkedHashMap(MapsKt.mapCapacity(layers.size()));
                for (Map.Entry entry : (Set<Map.Entry>) layers.entrySet()) {
                    // A fresh saver lambda with selector 28 is built for each entry and applied
                    // with the same scope.
                    savedLayers.put(entry.getKey(), new EntrySaverLambda(28).invoke(scope, entry.getValue()));
                }
                // The result is saved by position as [layers, visible, counter], so reordering
                // these assignments changes the saved layout.
                Object[] values = new Object[3];
                values[0] = savedLayers;
                // The visible state must be a MapAttachmentStateRef and the counter an IntHolder,
                // or the casts fail.
                values[1] = (Boolean) ((MapAttachmentStateRef) item.visible).getValue();
                values[2] = ((IntHolder) item.counter).currentValue();
                return CollectionsKt.listOf(values);
            }
            case 2: {
                // Both floats are passed straight through, and the scroll handler's return value
                // becomes the result.
                return H5WebViewScreenKt.onScrollChanged((Float) arg1, (Float) arg2);
            }
            case 3: {
                // Cases 3, 8 and 24 hand an object and a map to the matching serializer companion,
                // and cases 5 and 6 hand a character and an integer to the HTTP parser.
                return Header.Companion.Serializer.c(((Header) arg1), ((Map) arg2));
            }
            case 4: {
                MapContext scope = (MapContext) arg1;
                // Six values are saved by position: target, target state, bounds, style, scroll
                // index and scroll offset.
                Object[] values = new Object[6];
                MapViewState viewState = (MapViewState) arg2;
                scope.getClass();
                viewState.getClass();
                // The target, the target state and the bounds value go through ValueSaver, while
                // the style is stored as read.
                values[0] = ValueSaver.save(viewState.getTarget());
                values[1] = ValueSaver.save((TargetValue) ((MapAttachmentStateRef) viewState.targetState).getValue());
                // The bounds state holds a BoundsValue, and only its inner value is saved.
                values[2] = ValueSaver.save(((BoundsValue) viewState.boundsState.getValue()).value);
                values[3] = (MapStyleValue) ((MapAttachmentStateRef) viewState.styleState).getValue();
                RouteState routeState = viewState.routeState;
                // Index and offset are stored as two separate entries, the same pair that case 22
                // saves on its own.
                values[4] = routeState.scrollPosition.getIndex();
                values[5] = routeState.scrollPosition.getOffset();
                return CollectionsKt.listOf(values);
            }
            case 5: {
                return HttpParserKt.a(((Character) arg1), ((Integer) arg2));
            }
            case 6: {
                return HttpParserKt.b(((Character) arg1), ((Integer) arg2));
            }
            case 7: {
                // Passes the retry context and the request builder unchanged to the retry config
                // helper.
                return HttpRequestRetryConfig.g(((HttpRetryModifyRequestContext) arg1), ((HttpRequestBuilder) arg2));
            }
            case 8: {
                return HttpSecurityScheme.Companion.Serializer.c(((HttpSecurityScheme) arg1), ((Map) arg2));
            }
            case 9: {
                // Delegates to the input filter with both character sequences unchanged.
                return InputTransformationsKt.filterInput(((CharSequence) arg1), ((CharSequence) arg2));
            }
            case 10: {
                MapContext scope = (MapContext) arg1;
                State state = (ComposeState) arg2;
                scope.getClass();
                state.getClass();
                // Only the state's current value is read, and the chain below matches it by type;
                // a null value matches none of the types.
                GestureEvent value = (GestureEvent) state.getValue();
                List list;
                // Each known event becomes [tag, x, y] from its packed position, so a TapEvent at
                // (12.0, 30.0) gives ["Tap", 12.0, 30.0].
                if (value instanceof PressEvent) {
                    Object[] values = new Object[3];
                    values[0] = "Press";
                    long position = ((PressEvent) value).position;
                    values[1] = OffsetUtils.getX(position);
                    values[2] = OffsetUtils.getY(position);
                    list = CollectionsKt.listOf(values);
                } else if (value instanceof TapEvent) {
                    Object[] values = new Object[3];
                    values[0] = "Tap";
                    long position = ((TapEvent) value).position;
                    values[1] = OffsetUtils.getX(position);
                    values[2] = OffsetUtils.getY(position);
                    list = CollectionsKt.listOf(values);
                } else if (value instanceof LongPressEvent) {
                    Object[] values = new Object[3];
                    values[0] = "LongPress";
                    long position = ((LongPressEvent) value).position;
                    values[1] = OffsetUtils.getX(position);
                    values[2] = OffsetUtils.getY(position);
                    list = CollectionsKt.listOf(values);
                } else if (value instanceof MoveEvent) {
                    Object[] values = new Object[3];
                    values[0] = "Move";
                    long position = ((MoveEvent) value).position;
                    values[1] = OffsetUtils.getX(position);
                    values[2] = OffsetUtils.getY(position);
                    list = CollectionsKt.listOf(values);
                } else if (value instanceof ReleaseEvent) {
                    Object[] values = new Object[3];
                    values[0] = "Release";
                    long position = ((ReleaseEvent) value).position;
                    values[1] = OffsetUtils.getX(position);
                    values[2] = OffsetUtils.getY(position);
                    list = CollectionsKt.listOf(values);
                } else if (value instanceof ZoomEvent) {
                    Object[] values = new Object[3];
                    values[0] = "Zoom";
                    long position = ((ZoomEvent) value).position;
                    values[1] = OffsetUtils.getX(position);
                    values[2] = OffsetUtils.getY(position);
                    list = CollectionsKt.listOf(values);
                } else if (value instanceof EnterEvent) {
                    Object[] values = new Object[3];
                    values[0] = "Enter";
                    long position = ((EnterEvent) value).position;
                    values[1] = OffsetUtils.getX(position);
                    values[2] = OffsetUtils.getY(position);
                    list = CollectionsKt.listOf(values);
                } else if (value instanceof ExitEvent) {
                    // Exit is the only event that adds a fourth entry, its detail, so its list has
                    // four elements.
                    Object[] values = new Object[4];
                    values[0] = "Exit";
                    ExitEvent exit = (ExitEvent) value;
                    long position = exit.position;
                    values[1] = OffsetUtils.getX(position);
                    values[2] = OffsetUtils.getY(position);
                    values[3] = exit.detail;
                    list = CollectionsKt.listOf(values);
                } else {
                    // Unknown event types and a null value both save as an empty list.
                    list = CollectionsKt.emptyList();
                }
                return list;
            }
            case 11: {
                // Cases 11 and 12 ignore the first argument, write Long.MAX_VALUE through the size
                // pointer and return 0; a null pointer throws NullPointerException before the
                // write.
                SizeTPointer pointer = (SizeTPointer) arg2;
                pointer.getClass();
                pointer.put(Long.MAX_VALUE);
                return 0;
            }
            case 12: {
                SizeTPointer pointer = (SizeTPointer) arg2;
                pointer.getClass();
                pointer.put(Long.MAX_VALUE);
                return 0;
            }
            case 13: {
                // Passes the boxed long and the native buffer view unchanged to the struct helper.
                return JavaCppStructs.b(((Long) arg1), ((MaplibreNativeC.mln_buffer_view) arg2));
            }
            case 14: {
                // Cases 14 to 21 each store one value into the editor state and return Unit.
                EditorState state = (EditorState) arg1;
                EditorUpdate updateBlock = (EditorUpdate) arg2;
                state.getClass();
                // Reading the update block's value throws NullPointerException on a null block,
                // and only that value is kept, not the block itself.
                state.pendingUpdate = updateBlock.value;
                return Unit.INSTANCE;
            }
            case 15: {
                EditorState state = (EditorState) arg1;
                LayerDefinition layer = (LayerDefinition) arg2;
                state.getClass();
                layer.getClass();
                // Cases 15, 16 and 18 reject a null second argument, while cases 17, 19, 20 and 21
                // store a null as given.
                state.layer = layer;
                return Unit.INSTANCE;
            }
            case 16: {
                EditorState state = (EditorState) arg1;
                Map properties = (Map) arg2;
                state.getClass();
                properties.getClass();
                state.properties = properties;
                return Unit.INSTANCE;
            }
            case 17: {
                EditorState state = (EditorState) arg1;
                EventSink sink = (EventSink) arg2;
                state.getClass();
                state.eventSink = sink;
                return Unit.INSTANCE;
            }
            case 18: {
                EditorState state = (EditorState) arg1;
                CursorEvent cursorEvent = (CursorEvent) arg2;
                state.getClass();
                cursorEvent.getClass();
                state.cursorEvent = cursorEvent;
                return Unit.INSTANCE;
            }
            case 19: {
                EditorState state = (EditorState) arg1;
                Function2 onUpdateRequest = (Function2) arg2;
                state.getClass();
                state.onUpdateRequest = onUpdateRequest;
                return Unit.INSTANCE;
            }
            case 20: {
                EditorState state = (EditorState) arg1;
                Function2 onInspectorRequest = (Function2) arg2;
                state.getClass();
                state.onInspectorRequest = onInspectorRequest;
                return Unit.INSTANCE;
            }
            case 21: {
                EditorState state = (EditorState) arg1;
                Function2 onCursorMove = (Function2) arg2;
                state.getClass();
                state.onCursorMove = onCursorMove;
                return Unit.INSTANCE;
            }
            case 22: {
                MapContext scope = (MapContext) arg1;
                // Neither argument is null-checked here, so a null state fails on the field read
                // instead.
                RouteState state = (RouteState) arg2;
                return CollectionsKt.listOf(new Integer[]{state.scrollPosition.getIndex(), state.scrollPosition.getOffset()});
            }
            case 23: {
                MapContext scope = (MapContext) arg1;
                ColorSource paint = (ColorSource) arg2;
                Map newValue = paint.getValues();
                // An empty paint map is saved as null rather than as an empty map.
                return newValue.isEmpty() ? null : newValue;
            }
            case 24: {
                return Link.Companion.Serializer.c(((Link) arg1), ((Map) arg2));
            }
            case 25: {
                // Cases 25 to 28 and the default each replace one login state field through its
                // optics setter and return that setter's result.
                LoginType loginType = (LoginType) arg2;
                return LoginState__OpticsKt.setLoginType(((LoginState) arg1), loginType);
            }
            case 26: {
                CodeInputState verificationCodeTextState = (CodeInputState) arg2;
                return LoginState__OpticsKt.setVerificationCodeTextState(((LoginState) arg1), verificationCodeTextState);
            }
            case 27: {
                Integer second = (Integer) arg2;
                return LoginState__OpticsKt.setSecond(((LoginState) arg1), second);
            }
            case 28: {
                String title = (String) arg2;
                return LoginState__OpticsKt.setTitle(((LoginState) arg1), title);
            }
            default: {
                // Any selector without its own case lands here and treats the second argument as
                // the subtitle string.
                String subTitle = (String) arg2;
                return LoginState__OpticsKt.setSubTitle(((LoginState) arg1), subTitle);
            }
        }
    }
}
