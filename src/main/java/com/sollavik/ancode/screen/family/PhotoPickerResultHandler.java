/*
 * Passes each picked image, together with the stored picker state and the result callback, to a
 * single scan-result routine and returns that routine's result unchanged.
 */
package com.sollavik.ancode.screen.family;

import kotlin.jvm.functions.Function1;

import unnamed.MutableState2;
import unnamed.PickedImage;

public final class PhotoPickerResultHandler implements Function1 {

    public final Function1 onResult;

    public final MutableState2 photoPicker;

    public PhotoPickerResultHandler(MutableState2 photoPicker, Function1 onResult) {
        this.onResult = onResult;
        this.photoPicker = photoPicker;
    }

    @Override
    public final Object invoke(Object image) {
        // A non-PickedImage argument fails the cast, while a null argument passes the cast as
        // null.
        return FamilyScanScreenKt$FamilyScanContent$photoPicker$1$1$1.onScanResult(this.onResult, this.photoPicker, (PickedImage) image);
    }
}
