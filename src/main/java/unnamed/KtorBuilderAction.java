/*
 * Function1 class that dispatches on kind to thirty unrelated one-argument actions. These cover
 * request-builder helpers from ktor's SSE and WebSocket builders, event dispatcher apply and
 * release, header and method conversions, and camera result mapping. They also cover chat
 * attachment updates and rebuilding a calendar view state from a saved list. Each case casts its
 * argument to the type its target expects, so kind and argument type must agree or a
 * ClassCastException follows. Cases that only perform side effects return Unit.
 */
package unnamed;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.Result3A;

import com.sollavik.ancode.feature.chat.components.ChatInputKt;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.cio.internals.CharsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KtorBuilderAction implements Function1 {
    /**
     * Values 0 to 17 pass an HttpRequestBuilder to a builder helper, with 8, 10, 12 and 15 going
     * to the WebSocket helpers. Any value above 28 goes to the default branch.
     */
    public final int kind;

    public KtorBuilderAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object then) {
        switch (this.kind) {
            case 0:
                return BuildersKt.e((HttpRequestBuilder) then);
            case 1:
                return BuildersKt.n((HttpRequestBuilder) then);
            case 2:
                return BuildersKt.v((HttpRequestBuilder) then);
            case 3:
                return BuildersKt.q((HttpRequestBuilder) then);
            case 4:
                return BuildersKt.d((HttpRequestBuilder) then);
            case 5:
                return BuildersKt.y((HttpRequestBuilder) then);
            case 6:
                return BuildersKt.g((HttpRequestBuilder) then);
            case 7:
                return BuildersKt.i((HttpRequestBuilder) then);
            case 8:
                return io.ktor.client.plugins.websocket.BuildersKt.g((HttpRequestBuilder) then);
            case 9:
                return BuildersKt.u((HttpRequestBuilder) then);
            case 10:
                return io.ktor.client.plugins.websocket.BuildersKt.f((HttpRequestBuilder) then);
            case 11:
                return BuildersKt.j((HttpRequestBuilder) then);
            case 12:
                return io.ktor.client.plugins.websocket.BuildersKt.h((HttpRequestBuilder) then);
            case 13:
                return BuildersKt.o((HttpRequestBuilder) then);
            case 14:
                return BuildersKt.h((HttpRequestBuilder) then);
            case 15:
                return io.ktor.client.plugins.websocket.BuildersKt.p((HttpRequestBuilder) then);
            case 16:
                return BuildersKt.s((HttpRequestBuilder) then);
            case 17:
                return BuildersKt.x((HttpRequestBuilder) then);
            case 18:
                // Cases 18 and 19 behave identically: each calls apply on the dispatcher with 0.
                EventDispatchers.apply((EventDispatcher) then, 0);
                return Unit.INSTANCE;
            case 19:
                EventDispatchers.apply((EventDispatcher) then, 0);
                return Unit.INSTANCE;
            case 20:
                return CIOHeaders.c((CharSequence) then);
            case 21: {
                // Restores the saved state from its list form
                List list = (List) then;
                // The list order is fixed: start, end and first visible month as strings, then
                // first weekday, out-days mode, scroll index and scroll offset. Changing the order
                // on the saving side breaks this restore.
                CalendarMonth start = CalendarMonths.parse((String) list.get(0));
                CalendarMonth end = CalendarMonths.parse((String) list.get(1));
                CalendarMonth firstVisible = CalendarMonths.parse((String) list.get(2));
                FirstWeekday firstWeekday = (FirstWeekday) list.get(3);
                OutDaysMode outDaysMode = (OutDaysMode) list.get(4);
                int index = (Integer) list.get(5);
                int offset = (Integer) list.get(6);
                ScrollPosition position = new ScrollPosition(index, offset);
                // The constructor takes firstWeekday before firstVisible, which differs from the
                // list order.
                return new CalendarViewState(start, end, firstWeekday, firstVisible, outDaysMode, position);
            }
            case 22:
                return CameraControlAdapter.a((Result3A) then);
            case 23:
                return CapturePipelineImpl.c((FrameInfo) then);
            case 24:
                EventDispatchers.release((EventDispatcher) then);
                return Unit.INSTANCE;
            case 25:
                // Ignores its argument and returns a new DefaultOptions.
                return new DefaultOptions();
            case 26:
                return CharsKt.b((HttpMethod) then);
            case 27:
                return ChatInputKt.onImagesPicked((List) then);
            case 28:
                return ChatInputKt.onFilesPicked((List) then);
            default:
                // The default branch catches every kind other than 0 to 28, so an unexpected kind
                // is cast to SourceFileRef.
                return ChatInputKt.removeAttachment((SourceFileRef) then);
        }
    }
}
