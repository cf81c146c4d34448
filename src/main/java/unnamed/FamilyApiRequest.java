/*
 * Configures an HTTP request for one family endpoint, chosen by kind: members, subscriptions,
 * activity, device share state, current invite or member locations. It holds the API
 * implementation and the family id, and on invoke passes both, together with the Ktor request
 * builder, to the matching static configurer.
 */
package unnamed;

import com.sollavik.ancode.api_contract._FamilyApiImpl;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class FamilyApiRequest implements Function1 {
    public final int kind;
    public final _FamilyApiImpl api;
    public final long familyId;

    public FamilyApiRequest(_FamilyApiImpl _familyapiimpl, long j, int i) {
        this.kind = i;
        this.api = _familyapiimpl;
        this.familyId = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument has to be an HttpRequestBuilder, because every branch casts it to that
        // type.
        switch (this.kind) {
            case 0:
                return _FamilyApiImpl.configureMembersRequest(this.api, this.familyId, (HttpRequestBuilder) obj);
            case 1:
                return _FamilyApiImpl.configureSubscriptionsRequest(this.api, this.familyId, (HttpRequestBuilder) obj);
            case 2:
                return _FamilyApiImpl.configureActivityRequest(this.api, this.familyId, (HttpRequestBuilder) obj);
            case 3:
                return _FamilyApiImpl.configureDeviceShareStateRequest(this.api, this.familyId, (HttpRequestBuilder) obj);
            case 4:
                return _FamilyApiImpl.configureCurrentInviteRequest(this.api, this.familyId, (HttpRequestBuilder) obj);
            // Any kind other than 0 to 4 falls through to the member locations request.
            default:
                return _FamilyApiImpl.configureMemberLocationsRequest(this.api, this.familyId, (HttpRequestBuilder) obj);
        }
    }
}
