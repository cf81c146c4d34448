/*
 * Function2 class that fills in URL builders for one of three plan order endpoints, using the
 * captured API object and path.
 */
package unnamed;

import com.sollavik.ancode.api_contract._PlanApiImpl;

import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function2;

public final class PlanUrlBuilderAction implements Function2 {
    /**
     * 0 selects repay and 1 selects order status. Any other value selects close order, and both
     * URLBuilder arguments go to the chosen builder.
     */
    public final int kind;
    public final _PlanApiImpl api;
    public final String path;

    public PlanUrlBuilderAction(_PlanApiImpl api, String path, int kind) {
        this.kind = kind;
        this.api = api;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        URLBuilder builder = (URLBuilder) obj;
        URLBuilder builder2 = (URLBuilder) obj2;
        switch (kind) {
            case 0:
                return _PlanApiImpl.buildRepayOrderUrl(api, path, builder, builder2);
            case 1:
                return _PlanApiImpl.buildOrderStatusUrl(api, path, builder, builder2);
            default:
                return _PlanApiImpl.buildCloseOrderUrl(api, path, builder, builder2);
        }
    }
}
