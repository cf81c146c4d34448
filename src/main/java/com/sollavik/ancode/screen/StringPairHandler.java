/*
 * Applies two captured values to an incoming StateUpdate. Kinds 0 to 3 read both as strings for
 * customer support image upload or retry results, and other kinds read them as Resp values and
 * apply a track records load result.
 */
package com.sollavik.ancode.screen;

import com.sollavik.ancode.data.result.Resp;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

public final class StringPairHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped, so their real types must match kind: String for 0 to 3, Resp
     * otherwise. A mismatch throws ClassCastException on invoke.
     */
    public StringPairHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 record a remote URL and kinds 1 and 3 record an error, for the
                // first upload and for a retry respectively.
                return CustomerSupportViewModel$onPickImages$1.withRemoteUrl((String) this.first, (String) this.second, (StateUpdate) obj);
            case 1:
                return CustomerSupportViewModel$onPickImages$1.withUploadError((String) this.first, (String) this.second, (StateUpdate) obj);
            case 2:
                return CustomerSupportViewModel$onRetryImage$1.withRetryRemoteUrl((String) this.first, (String) this.second, (StateUpdate) obj);
            case 3:
                return CustomerSupportViewModel$onRetryImage$1.withRetryError((String) this.first, (String) this.second, (StateUpdate) obj);
            default:
                return MapTrackRecordsViewModel$refresh$1.applyLoadResult((Resp) this.first, (Resp) this.second, (StateUpdate) obj);
        }
    }
}
