/*
 * Two-argument lambda whose behavior is fixed by the constructor used. The two-argument
 * constructor builds mode 1, which passes the flag, the block, the delay context and the int
 * argument to HttpRequestRetryConfig.f. The three-argument constructor builds mode 0, which
 * renders EnabledContent with the flag and block.
 */
package unnamed;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryDelayContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryPredicate implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Function2 block;

    public RetryPredicate(boolean z, Function2 function2) {
        this.mode = 1;
        this.enabled = z;
        this.block = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                d91 composer = (d91) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only null-checked, and a fixed interleaved flag value built
                // from 1 is passed instead.
                EnabledContent.render(this.enabled, this.block, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                return HttpRequestRetryConfig.f(this.enabled, this.block, (HttpRetryDelayContext) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The int parameter is ignored, and only the constructor's arity selects mode 0.
     */
    public RetryPredicate(boolean z, Function2 function2, int i) {
        this.mode = 0;
        this.enabled = z;
        this.block = function2;
    }
}
