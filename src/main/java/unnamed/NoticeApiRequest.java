/*
 * Request-configuring callback for the notice API. Given a Ktor HttpRequestBuilder, it delegates
 * to _NoticeApiImpl to build either the notice list request or the notice detail request.
 */
package unnamed;

import com.sollavik.ancode.api_contract._NoticeApiImpl;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class NoticeApiRequest implements Function1 {
    public final int variant;
    public final _NoticeApiImpl api;

    public NoticeApiRequest(_NoticeApiImpl _noticeapiimpl, int i) {
        this.variant = i;
        this.api = _noticeapiimpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        _NoticeApiImpl _noticeapiimpl = this.api;
        HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
        // Variant 0 selects the list request. Any other value selects the detail request.
        switch (i) {
            case 0:
                return _NoticeApiImpl.buildNoticeListRequest(_noticeapiimpl, httpRequestBuilder);
            default:
                return _NoticeApiImpl.buildNoticeDetailRequest(_noticeapiimpl, httpRequestBuilder);
        }
    }
}
