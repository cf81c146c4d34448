/*
 * Returns the failure message for one screen action, chosen by kind: 0 image upload, 1 image
 * retry, 2 submit, 3 track record delete, 4 track record load, any other value feedback load.
 */
package com.sollavik.ancode.screen;

import kotlin.jvm.functions.Function0;

public final class ScreenActionFunction implements Function0 {
    public final int kind;

    /**
     * Only kind is stored, so instances with the same kind call the same helper.
     */
    public ScreenActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CustomerSupportViewModel$onPickImages$1.uploadFailureMessage();
            case 1:
                return CustomerSupportViewModel$onRetryImage$1.retryFailureMessage();
            case 2:
                return CustomerSupportViewModel$onSubmit$1.submitFailureMessage();
            case 3:
                return MapTrackRecordsViewModel$delete$1.deleteFailedMessage();
            case 4:
                return MapTrackRecordsViewModel$refresh$1.loadFailedMessage();
            default:
                return MyFeedbackViewModel$refresh$1.loadFailedMessage();
        }
    }
}
