/*
 * Selects one of five _PlanApiImpl URL builders by mode and applies it to two URLBuilder arguments
 * along with the captured plan API object. Mode 0 builds the create-order URL, 1 my orders, 2 the
 * plan list and 3 the usage summary. Every other mode builds the my-plan URL.
 */
package unnamed;

import com.sollavik.ancode.api_contract._PlanApiImpl;

import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function2;

public final class UrlBuilderLambda implements Function2 {
    public final int mode;
    public final _PlanApiImpl planApi;

    public UrlBuilderLambda(_PlanApiImpl planApi, int mode) {
        this.mode = mode;
        this.planApi = planApi;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both arguments are cast before the switch, so a wrong argument type fails with
        // ClassCastException before any builder runs.
        URLBuilder urlBuilder = (URLBuilder)object;
        URLBuilder urlBuilder2 = (URLBuilder)object2;
        switch (this.mode) {
            case 0: {
                return _PlanApiImpl.buildCreateOrderUrl(this.planApi, urlBuilder, urlBuilder2);
            }
            case 1: {
                return _PlanApiImpl.buildMyOrdersUrl(this.planApi, urlBuilder, urlBuilder2);
            }
            case 2: {
                return _PlanApiImpl.buildListPlansUrl(this.planApi, urlBuilder, urlBuilder2);
            }
            case 3: {
                return _PlanApiImpl.buildMyUsageSummaryUrl(this.planApi, urlBuilder, urlBuilder2);
            }
        }
        return _PlanApiImpl.buildMyPlanUrl(this.planApi, urlBuilder, urlBuilder2);
    }
}
