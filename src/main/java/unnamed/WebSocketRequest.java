/*
 * Request-building callback that captures a method, path, port, protocol and user block. It
 * applies them to a Ktor HttpRequestBuilder through one of two WebSocket builder helpers.
 */
package unnamed;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;

import kotlin.jvm.functions.Function1;

public final class WebSocketRequest implements Function1 {
    public final int variant;
    public final Function1 block;
    public final HttpMethod method;
    public final String path;
    public final Integer port;
    public final String protocol;

    public WebSocketRequest(HttpMethod httpMethod, String str, Integer num, String str2, Function1 function1, int i) {
        this.variant = i;
        this.method = httpMethod;
        this.path = str;
        this.port = num;
        this.protocol = str2;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Function1 function1 = this.block;
        HttpMethod httpMethod = this.method;
        HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
        String str = this.path;
        Integer num = this.port;
        String str2 = this.protocol;
        // Variant 0 calls BuildersKt.e and every other value calls BuildersKt.i, both with the
        // same six arguments. The port is a boxed Integer, so null can be passed through as is.
        switch (i) {
            case 0:
                return BuildersKt.e(httpMethod, str, num, str2, function1, httpRequestBuilder);
            default:
                return BuildersKt.i(httpMethod, str, num, str2, function1, httpRequestBuilder);
        }
    }
}
