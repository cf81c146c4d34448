/*
 * Merges two Function1 configuration blocks into one. The id chosen at construction decides how
 * they are combined for the argument type: helpers for Ktor client config, engine config, the
 * OkHttp builder and websocket deflate settings, or a plain call of both blocks in order. invoke
 * casts the argument to the type that the chosen branch expects.
 */
package unnamed;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineKt$config$1;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigBlockDispatcher implements Function1 {
    /**
     * Selects the combining strategy in invoke; 7 and any value not listed take the default
     * branch.
     */
    public final int id;
    public final Function1 first;
    public final Function1 second;

    public ConfigBlockDispatcher(Function1 first, Function1 second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return HttpClientConfig.d(this.first, this.second, obj);
            case 1:
                return HttpClientConfig.g(this.first, this.second, (HttpClientEngineConfig) obj);
            case 2:
                return HttpClientEngineKt$config$1.b(this.first, this.second, (HttpClientEngineConfig) obj);
            case 3:
                return OkHttpConfig.d(this.first, this.second, (HttpClientBuilder) obj);
            case 4:
                // first runs before second on the same object, so any setting that second makes is
                // applied after first's.
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            case 5:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            case 6:
                return WebSocketDeflateExtension.Config.e(this.first, this.second, (Frame) obj);
            // The default casts the argument to List, so an id outside 0 to 6 paired with a
            // non-List argument throws ClassCastException.
            default:
                return WebSocketDeflateExtension.Config.a(this.first, this.second, (List) obj);
        }
    }
}
