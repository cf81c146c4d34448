/*
 * Binds a byte read channel into a one-argument function whose behaviour kind selects. kind 0
 * passes the argument as a Throwable to ByteChannelUtilsKt.a, kind 1 passes it as an HttpResponse
 * to DelegatedCallKt.b, and any other kind passes it to DelegatedCallKt.a. An argument of the
 * wrong type throws ClassCastException.
 */
package unnamed;

import io.ktor.client.plugins.observer.DelegatedCallKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.utils.io.ByteChannelUtilsKt;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.functions.Function1;

public final class ChannelResponseFunction implements Function1 {

    public final int kind;
    public final ByteReadChannel channel;

    public ChannelResponseFunction(ByteReadChannel byteReadChannel,int kind) {
        this.kind = kind;
        this.channel = byteReadChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kd = this.kind;
        ByteReadChannel op = this.channel;
        switch (kd) {
            case 0:
                return ByteChannelUtilsKt.a(op, (Throwable) obj);
            case 1:
                return DelegatedCallKt.b(op, (HttpResponse) obj);
            default:
                return DelegatedCallKt.a(op, (HttpResponse) obj);
        }
    }
}
