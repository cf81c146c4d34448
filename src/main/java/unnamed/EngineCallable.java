/*
 * Wraps an HttpClientEngineBase together with an id, so one Function0 class can run either of two
 * engine calls on demand.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineBase;

import kotlin.jvm.functions.Function0;

public final class EngineCallable implements Function0 {
    public final int id;
    public final HttpClientEngineBase engine;

    public EngineCallable(HttpClientEngineBase httpClientEngineBase, int i) {
        this.id = i;
        this.engine = httpClientEngineBase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        HttpClientEngineBase httpClientEngineBase = this.engine;
        // Id 0 calls D on the engine; every other id, not only 1, calls E.
        switch (i) {
            case 0:
                return HttpClientEngineBase.D(httpClientEngineBase);
            default:
                return HttpClientEngineBase.E(httpClientEngineBase);
        }
    }
}
