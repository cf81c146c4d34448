/*
 * Captures the share actions, image bytes, file name and result callback, so the share can run
 * later as a Function0 and report through onResult. The byte array is stored by reference, so
 * writes to it by the caller before invoke change what is shared.
 */
package com.sollavik.ancode.screen.family;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PosterCaptureTask implements Function0 {

    public final FamilyInviteShareActions shareActions;
    public final byte[] imageBytes;
    public final String fileName;

    public final Function1 onResult;

    public PosterCaptureTask(FamilyInviteShareActions shareActions, byte[] imageBytes, String fileName, Function1 onResult) {
        this.shareActions = shareActions;
        this.imageBytes = imageBytes;
        this.fileName = fileName;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        return FamilyInviteScreenKt$FamilyInviteContent$capturePoster$1$1$2.sharePosterAndReport(this.shareActions, this.imageBytes, this.fileName, this.onResult);
    }
}
