/*
 * Request-configuration lambda for a plans API. classId picks which _PlanApiImpl helper configures
 * the given HttpRequestBuilder: 0 list plans, 1 my plan, 2 my orders, and any other value the
 * usage summary. The helper's result is returned unchanged.
 */
package unnamed;

import com.sollavik.ancode.api_contract._PlanApiImpl;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class PlanApiInvoker implements Function1 {
    public final int classId;
    public final _PlanApiImpl plansApi;

    public PlanApiInvoker(_PlanApiImpl planApiImpl, int i) {
        this.classId = i;
        this.plansApi = planApiImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an HttpRequestBuilder in every branch, or the cast throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return _PlanApiImpl.configureListPlansRequest(this.plansApi, (HttpRequestBuilder) obj);
            case 1:
                return _PlanApiImpl.configureMyPlanRequest(this.plansApi, (HttpRequestBuilder) obj);
            case 2:
                return _PlanApiImpl.configureMyOrdersRequest(this.plansApi, (HttpRequestBuilder) obj);
            default:
                return _PlanApiImpl.configureMyUsageSummaryRequest(this.plansApi, (HttpRequestBuilder) obj);
        }
    }
}
