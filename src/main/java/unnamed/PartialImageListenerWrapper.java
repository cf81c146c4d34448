/*
 * Answers ImageDecoder's partial-image callback from a stored value instead of from the exception.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListenerWrapper implements ImageDecoder.OnPartialImageListener {

    public final DecodeCallbackHolder holder;

    public PartialImageListenerWrapper(DecodeCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException exception) {
        // The exception is ignored; the answer is the Boolean looked up in holder.callback under
        // PARTIAL_IMAGE_KEY.
        return (Boolean) MapUtils.likeNonNull(holder.callback, DecodeKeys.PARTIAL_IMAGE_KEY);
    }

}
