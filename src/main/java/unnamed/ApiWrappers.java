/*
 * Static pass-throughs to the Android camera2 and ContentInfo APIs. Each one forwards its
 * arguments to one platform constructor or method and returns the result unchanged.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.params.InputConfiguration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Range;
import android.util.Size;
import android.view.ContentInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class ApiWrappers {

  /**
   * The arguments are reordered, because the platform constructor takes the stream info collection
   * first and the format second.
   */
  public static InputConfiguration createInputConfiguration(int format, ArrayList streamInfos) {
    return new InputConfiguration(streamInfos, format);
  }

  /**
   * The output format is fixed to JPEG, so the range is the estimated capture latency in
   * milliseconds for JPEG captures of that size in the given extension mode.
   */
  public static Range getLatencyRange(CameraExtensionCharacteristics extensionCharacteristics, int mode, Size size) {
    return extensionCharacteristics.getEstimatedCaptureLatencyRangeMillis(mode, size, ImageFormat.JPEG);
  }

  public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  /**
   * Asks only for sizes supported by SurfaceTexture outputs.
   */
  public static List getSupportedSizes(CameraExtensionCharacteristics extensionCharacteristics, int mode) {
    return extensionCharacteristics.getExtensionSupportedSizes(mode, SurfaceTexture.class);
  }

  public static void setFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
    builder.setLinkUri(uri);
  }

  public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }
}
