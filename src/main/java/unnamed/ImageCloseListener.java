/*
 * Close callback for a forwarded image that keeps two image proxies and a variant. When the image
 * closes, variant 0 passes both proxies and the closed image to ImageProcessingUtil.b. Any other
 * variant passes them to ImageProcessingUtil.a.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    public final ImageProxy uvImage;
    public final int variant;
    public final ImageProxy yImage;

    public ImageCloseListener(ImageProxy yImage, ImageProxy uvImage, int variant) {
        this.variant = variant;
        this.yImage = yImage;
        this.uvImage = uvImage;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ImageProxy imageProxy) {
        switch (this.variant) {
            case 0:
                ImageProcessingUtil.b(this.yImage, this.uvImage, imageProxy);
                return;
            default:
                ImageProcessingUtil.a(this.yImage, this.uvImage, imageProxy);
                return;
        }
    }
}
