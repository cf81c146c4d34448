/*
 * A two-argument callback that passes the stored notice API implementation and two URLBuilder
 * arguments to either the notice list or the notice detail URL helper. The variant picks which.
 */
package unnamed;

import com.sollavik.ancode.api_contract._NoticeApiImpl;

import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function2;

public final class NoticeUrlBuilderFunction implements Function2 {
    public final int variant;
    public final _NoticeApiImpl api;

    public NoticeUrlBuilderFunction(_NoticeApiImpl api, int variant) {
        this.variant = variant;
        this.api = api;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                return _NoticeApiImpl.buildNoticeListUrl$lambda$4(this.api, (URLBuilder) first, (URLBuilder) second);
            // Any variant other than 0 builds the detail URL.
            default:
                return _NoticeApiImpl.buildNoticeDetailUrl$lambda$7(this.api, (URLBuilder) first, (URLBuilder) second);
        }
    }
}
