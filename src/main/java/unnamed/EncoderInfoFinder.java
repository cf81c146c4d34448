package unnamed;

import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

/** A {@link VideoEncoderInfo.Finder} implementation that provides the created {@link
 * VideoEncoderInfoImpl} instance. */
public final class EncoderInfoFinder implements VideoEncoderInfo.Finder {

    /**
     * Called with a video MIME type, for example "video/avc".
     */
    @Override
    public final VideoEncoderInfo find(String mimeType) {
        return VideoEncoderInfoImpl.a(mimeType);
    }
}
