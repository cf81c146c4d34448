/*
 * Applies one of four BuildersKt request setups, picked by mode, to an HttpRequestBuilder. Each
 * setup receives the same captured occurredAt, event, handlerRegistration, params and block
 * values, followed by the builder given to invoke. Its result is returned unchanged.
 */
package unnamed;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class SseRequestLambda implements Function1 {
    public final int mode;
    public final String occurredAt;
    public final String event;
    /**
     * A boxed Integer, so it may be null; it is passed on as-is without unboxing.
     */
    public final Integer handlerRegistration;
    public final String params;
    public final Function1 block;

    public SseRequestLambda(String occurredAt, String event, Integer handlerRegistration, String params, Function1 block, int mode) {
        this.mode = mode;
        this.occurredAt = occurredAt;
        this.event = event;
        this.handlerRegistration = handlerRegistration;
        this.params = params;
        this.block = block;
    }

    @Override
    public final Object invoke(Object object) {
        // Modes 0, 1 and 2 each select their own function, and every other mode, including
        // negatives, selects the fourth, so mode 3 and mode 7 behave alike.
        switch (this.mode) {
            case 0: {
                Function1 function1 = this.block;
                return BuildersKt.c(this.occurredAt, this.event, this.handlerRegistration, this.params, function1, (HttpRequestBuilder)object);
            }
            case 1: {
                Function1 function1 = this.block;
                return BuildersKt.p(this.occurredAt, this.event, this.handlerRegistration, this.params, function1, (HttpRequestBuilder)object);
            }
            case 2: {
                Function1 function1 = this.block;
                return BuildersKt.b(this.occurredAt, this.event, this.handlerRegistration, this.params, function1, (HttpRequestBuilder)object);
            }
        }
        Function1 function1 = this.block;
        return BuildersKt.l(this.occurredAt, this.event, this.handlerRegistration, this.params, function1, (HttpRequestBuilder)object);
    }
}
