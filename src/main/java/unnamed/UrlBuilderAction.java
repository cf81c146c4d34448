/*
 * Two-argument callback that routes to one of seven _AuthApiImpl URL builders by a kind code fixed
 * at construction, passing the API and both URLBuilder arguments.
 */
package unnamed;

import com.sollavik.ancode.api_contract._AuthApiImpl;

import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function2;

public final class UrlBuilderAction implements Function2 {
    public final int kind;
    public final _AuthApiImpl api;

    /**
     * The API comes first and the kind second, opposite to the field order.
     */
    public UrlBuilderAction(_AuthApiImpl api, int i) {
        this.kind = i;
        this.api = api;
    }

    @Override
    public final Object invoke(Object urlBuilder, Object builder) {
        int i = this.kind;
        _AuthApiImpl _authapiimpl = this.api;
        // Both arguments are cast before the switch, so a wrong type throws ClassCastException
        // whichever case is selected.
        URLBuilder urlBuilder2 = (URLBuilder) urlBuilder;
        URLBuilder builder2 = (URLBuilder) builder;
        switch (i) {
            case 0:
                return _AuthApiImpl.userInfoUrl(_authapiimpl, urlBuilder2, builder2);
            case 1:
                return _AuthApiImpl.recommendUrl(_authapiimpl, urlBuilder2, builder2);
            case 2:
                return _AuthApiImpl.submitSupportUrl(_authapiimpl, urlBuilder2, builder2);
            case 3:
                return _AuthApiImpl.changePasswordUrl(_authapiimpl, urlBuilder2, builder2);
            case 4:
                return _AuthApiImpl.mySupportsUrl(_authapiimpl, urlBuilder2, builder2);
            case 5:
                return _AuthApiImpl.loginUrl(_authapiimpl, urlBuilder2, builder2);
            // Kind 6 and any code outside 0 to 5 update the profile.
            default:
                return _AuthApiImpl.updateProfileUrl(_authapiimpl, urlBuilder2, builder2);
        }
    }
}
