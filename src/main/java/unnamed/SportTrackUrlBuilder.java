/*
 * Binds an API instance and a track id into a two-argument URL-building callback. The callback
 * forwards both URLBuilder arguments to the detail-URL builder for variant 0, or to the delete-URL
 * builder otherwise.
 */
package unnamed;

import com.sollavik.ancode.api_contract._SportTrackApiImpl;

import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function2;

public final class SportTrackUrlBuilder implements Function2 {
    public final int variant;
    public final _SportTrackApiImpl api;
    public final long trackId;

    public SportTrackUrlBuilder(_SportTrackApiImpl api, long trackId, int variant) {
        this.variant = variant;
        this.api = api;
        this.trackId = trackId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiverBuilder, Object builder) {
        switch (this.variant) {
            case 0:
                return _SportTrackApiImpl.buildSportTrackDetailUrl(this.api, this.trackId, (URLBuilder) receiverBuilder, (URLBuilder) builder);
            // Any variant other than 0, not just 1, builds the delete URL.
            default:
                return _SportTrackApiImpl.buildDeleteSportTrackUrl(this.api, this.trackId, (URLBuilder) receiverBuilder, (URLBuilder) builder);
        }
    }
}
