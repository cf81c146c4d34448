/*
 * Stores only kind and maps an incoming StateUpdate through one loading or result step. Kinds 0
 * and 1 set submit loading and ready for customer support, 2 and 3 clear loading or mark failure
 * for track records, and 4 clears feedback loading.
 */
package com.sollavik.ancode.screen;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

public final class ResultHandler implements Function1 {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CustomerSupportViewModel$onSubmit$1.withLoading((StateUpdate) obj);
            case 1:
                return CustomerSupportViewModel$onSubmit$1.withReady((StateUpdate) obj);
            case 2:
                return MapTrackRecordsViewModel$refresh$1.clearLoading((StateUpdate) obj);
            case 3:
                return MapTrackRecordsViewModel$refresh$1.markLoadFailed((StateUpdate) obj);
            case 4:
                return MyFeedbackViewModel$refresh$1.clearLoading((StateUpdate) obj);
            // Any kind from 5 up, and any negative kind, sets the feedback load failure.
            default:
                return MyFeedbackViewModel$refresh$1.setLoadFailed((StateUpdate) obj);
        }
    }
}
