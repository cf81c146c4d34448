/*
 * Turns one of three request-building routines of _AuthApiImpl into a one-argument function. The
 * integer given at construction picks which routine configures the HttpRequestBuilder passed to
 * invoke.
 */
package unnamed;

import com.sollavik.ancode.api_contract._AuthApiImpl;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class AuthApiRequestLambda implements Function1 {
    public final int kind;
    public final _AuthApiImpl api;

    public AuthApiRequestLambda(_AuthApiImpl api, int i) {
        this.kind = i;
        this.api = api;
    }

    @Override
    public final Object invoke(Object obj) {
        HttpRequestBuilder httprequestbuilder = (HttpRequestBuilder) obj;
        // Kind 0 builds the supports request and kind 1 the recommend request.
        switch (this.kind) {
            case 0:
                return _AuthApiImpl.mySupportsRequest(this.api, httprequestbuilder);
            case 1:
                return _AuthApiImpl.recommendRequest(this.api, httprequestbuilder);
            // Every other kind, including negative values, falls through to the user-info request
            // builder.
            default:
                return _AuthApiImpl.userInfoRequest(this.api, httprequestbuilder);
        }
    }
}
