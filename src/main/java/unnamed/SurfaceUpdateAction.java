/*
 * Deferred action that hands a new Android surface and its pixel size to a map render session. It
 * converts the pixel size to density-scaled dimensions and stores the surface and state on the
 * session if it is still live. It then bumps the frame count, starts a pending render if none is
 * running, drains the frame queue and schedules a render.
 */
package unnamed;

import android.view.Surface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SurfaceUpdateAction implements Function0 {
   public final double $density;
   public final int $height;
   public final Surface $surface;
   public final int $width;
   public final AndroidMapView this$0;

   public SurfaceUpdateAction(AndroidMapView mapView, int width, int height, double density, Surface surface) {
      this.this$0 = mapView;
      this.$width = width;
      this.$height = height;
      this.$density = density;
      this.$surface = surface;
   }

   @Override
   public final Object invoke() {
      MapRenderSession session = this.this$0;
      int width = this.$width;
      int height = this.$height;
      double density = this.$density;
      Surface surface = this.$surface;
      // Fall back to a scale of 1 for non-finite or non-positive densities
      double scale = !(Math.abs(density) <= Double.MAX_VALUE) || !(density > 0.0) ? 1.0 : density;
      MapSurfaceState surfaceState;
      if (width > 0 && height > 0) {
         // Dimensions are divided by the scale, rounded up and kept at least 1; e.g. 1080 by 2400
         // pixels at density 2.75 gives 393 by 873.
         int scaledWidth = Math.max(1, (int) Math.ceil(width / scale));
         int scaledHeight = Math.max(1, (int) Math.ceil(height / scale));
         surfaceState = new MapSurfaceState(scaledWidth, scaledHeight, scale, width, height);
      } else {
         // A zero or negative width or height uses the default state instead.
         surfaceState = MapSurfaceState.DEFAULT;
      }

      session.assertOpen();
      // The update is skipped without error when the session is closed or destroyed.
      if (!session.closed && !session.destroyed) {
         try {
            session.surface = surface;
            session.state = surfaceState;
            session.frameCount += 1L;
            // rendering is set before awaitRelease, so a pending render is started only once while
            // rendering stays true.
            if (session.hasPending && !session.rendering) {
               session.rendering = true;
               ((MapController) session.controller).awaitRelease(session);
            }

            ((MapController) session.controller).frameQueue.drain();
            session.scheduleRender();
         } catch (Throwable error) {
            // A VirtualMachineError such as OutOfMemoryError is rethrown; any other failure is
            // reported to the session, and the action still returns Unit.
            if (error instanceof VirtualMachineError) {
               throw error;
            }

            session.reportError("Failed to create the Android map surface", error);
         }
      }

      return Unit.INSTANCE;
   }
}
