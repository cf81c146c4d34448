/*
 * Two-argument callback that builds one of three device API URLs. The variant code is fixed at
 * construction. invoke casts both arguments to Ktor URLBuilders and passes them to the matching
 * static builder on _DeviceApiImpl, together with the captured API implementation, path and
 * request builder.
 */
package unnamed;

import com.sollavik.ancode.api_contract._DeviceApiImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function2;

public final class DeviceApiUrlBuilder implements Function2 {
    public final int variant;
    public final _DeviceApiImpl api;
    public final String path;
    public final HttpRequestBuilder requestBuilder;

    public DeviceApiUrlBuilder(_DeviceApiImpl _deviceapiimpl, String str, HttpRequestBuilder httpRequestBuilder, int i) {
        this.variant = i;
        this.api = _deviceapiimpl;
        this.path = str;
        this.requestBuilder = httpRequestBuilder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        HttpRequestBuilder httpRequestBuilder = this.requestBuilder;
        String str = this.path;
        _DeviceApiImpl _deviceapiimpl = this.api;
        // Both casts throw ClassCastException if the caller passes anything other than URLBuilder
        // instances.
        URLBuilder uRLBuilder = (URLBuilder) obj;
        URLBuilder uRLBuilder2 = (URLBuilder) obj2;
        // Variant 0 builds the last-sync URL and 1 builds the check-bind URL. Any other value,
        // including 2 and negative codes, builds the unbind-device URL.
        switch (i) {
            case 0:
                return _DeviceApiImpl.buildLastSyncUrl(_deviceapiimpl, str, httpRequestBuilder, uRLBuilder, uRLBuilder2);
            case 1:
                return _DeviceApiImpl.buildCheckBindUrl(_deviceapiimpl, str, httpRequestBuilder, uRLBuilder, uRLBuilder2);
            default:
                return _DeviceApiImpl.buildUnbindDeviceUrl(_deviceapiimpl, str, httpRequestBuilder, uRLBuilder, uRLBuilder2);
        }
    }
}
