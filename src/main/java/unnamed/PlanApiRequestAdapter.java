/*
 * Request-builder callback that hands an HTTP request builder to one of two configuration methods
 * on the plan API, along with the stored id. Variant 0 configures the usage-bills request, and any
 * other variant configures the bills request.
 */
package unnamed;

import com.sollavik.ancode.api_contract._PlanApiImpl;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class PlanApiRequestAdapter implements Function1 {
    public final int variant;
    public final _PlanApiImpl api;
    public final int id;

    /**
     * The argument order is the api, then the id, then the variant, which is not the order the
     * fields are assigned in.
     */
    public PlanApiRequestAdapter(_PlanApiImpl _planapiimpl, int i, int i2) {
        this.variant = i2;
        this.api = _planapiimpl;
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        int i2 = this.id;
        _PlanApiImpl _planapiimpl = this.api;
        HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
        switch (i) {
            case 0:
                return _PlanApiImpl.configureMyUsageBillsRequest(_planapiimpl, i2, httpRequestBuilder);
            default:
                return _PlanApiImpl.configureMyBillsRequest(_planapiimpl, i2, httpRequestBuilder);
        }
    }
}
