/*
 * Adapts one of five _FamilyApiImpl request configurators to a Function1 over an
 * HttpRequestBuilder. Each instance carries the api and two long ids captured at construction, and
 * its id selects the configurator.
 */
package unnamed;

import com.sollavik.ancode.api_contract._FamilyApiImpl;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class FamilyApiRequestAction implements Function1 {
    public final int id;
    public final _FamilyApiImpl api;
    public final long firstId;
    public final long secondId;

    public FamilyApiRequestAction(_FamilyApiImpl familyApiImpl, long firstId, long secondId, int id) {
        this.id = id;
        this.api = familyApiImpl;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 3 pick the member, remove, update and transfer requests, and any other id, 4
        // included, configures a detail request. The argument is cast, so passing anything other
        // than an HttpRequestBuilder fails with ClassCastException.
        switch (this.id) {
            case 0:
                return _FamilyApiImpl.configureMemberRequest(this.api, this.firstId, this.secondId, (HttpRequestBuilder) obj);
            case 1:
                return _FamilyApiImpl.configureRemoveRequest(this.api, this.firstId, this.secondId, (HttpRequestBuilder) obj);
            case 2:
                return _FamilyApiImpl.configureUpdateRequest(this.api, this.firstId, this.secondId, (HttpRequestBuilder) obj);
            case 3:
                return _FamilyApiImpl.configureTransferRequest(this.api, this.firstId, this.secondId, (HttpRequestBuilder) obj);
            default:
                return _FamilyApiImpl.configureDetailRequest(this.api, this.firstId, this.secondId, (HttpRequestBuilder) obj);
        }
    }
}
