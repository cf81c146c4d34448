/*
 * Applies a captured value to an incoming StateUpdate. Kind 0 treats the value as a feedback image
 * and appends it, and other kinds treat it as a Resp and apply the feedback list.
 */
package com.sollavik.ancode.screen;

import com.sollavik.ancode.data.result.Resp;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

public final class ImageUpdateHandler implements Function1 {
    public final int kind;
    public final Object state;

    /**
     * state is untyped, so the caller must pair it with kind: FeedbackImageUiState for 0, Resp
     * otherwise.
     */
    public ImageUpdateHandler(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CustomerSupportViewModel$onPickImages$1.withAppendedImage((FeedbackImageUiState) this.state, (StateUpdate) obj);
            default:
                return MyFeedbackViewModel$refresh$1.applyFeedbackList((Resp) this.state, (StateUpdate) obj);
        }
    }
}
