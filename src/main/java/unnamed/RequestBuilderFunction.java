/*
 * Single Function1 class covering eight call shapes, chosen by kind. Kinds 0 to 6 pass url, block
 * and the HttpRequestBuilder argument to static helpers in Ktor's SSE or WebSocket builder
 * classes. Any other kind treats the argument as a Float and formats a marker label from block,
 * url and that value.
 */
package unnamed;

import com.sollavik.ancode.screen.healthreport.component.MarkerKt;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class RequestBuilderFunction implements Function1 {

    /**
     * url is passed as the string argument in every branch, including the label one.
     */
    public final String url;
    public final Function1 block;
    public final int kind;

    /**
     * This constructor fixes kind at 7, so such instances always take the label branch.
     */
    public RequestBuilderFunction(String url, Function1 block) {
        this.kind = 7;
        this.block = block;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BuildersKt.m(this.url, this.block, (HttpRequestBuilder) obj);
            case 1:
                return BuildersKt.k(this.url, this.block, (HttpRequestBuilder) obj);
            case 2:
                return io.ktor.client.plugins.websocket.BuildersKt.k(this.url, this.block, (HttpRequestBuilder) obj);
            case 3:
                return BuildersKt.a(this.url, this.block, (HttpRequestBuilder) obj);
            case 4:
                return BuildersKt.t(this.url, this.block, (HttpRequestBuilder) obj);
            case 5:
                return io.ktor.client.plugins.websocket.BuildersKt.n(this.url, this.block, (HttpRequestBuilder) obj);
            case 6:
                return io.ktor.client.plugins.websocket.BuildersKt.d(this.url, this.block, (HttpRequestBuilder) obj);
            default:
                // The argument must be a Float here, or unboxing throws ClassCastException.
                return MarkerKt.formatMarkerLabel(this.block, this.url, ((Float) obj).floatValue());
        }
    }

    public RequestBuilderFunction(String str, int i, Function1 function1) {
        this.kind = i;
        this.url = str;
        this.block = function1;
    }
}
