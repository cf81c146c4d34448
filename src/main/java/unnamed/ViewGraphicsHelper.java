/*
 * Static one-call wrappers around platform APIs: raw pointer coordinates from MotionEvent,
 * RenderNode creation and property setters, a WindowInsets.Builder, and starting the location
 * foreground service. Each method passes its arguments straight through and adds no checks.
 */
package unnamed;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

import com.sollavik.ancode.background.MapTrackForegroundService;

public abstract class ViewGraphicsHelper {
   public static float secondPointerX(MotionEvent event) {
      // Index 1 is the second pointer, so the event must carry at least two pointers; an index of
      // getPointerCount() or more is invalid.
      return event.getRawX(1);
   }

   public static RenderNode createEdgeEffectNode() {
      return new RenderNode("AndroidEdgeEffectOverscrollEffect");
   }

   public static void applyElevation(RenderNode renderNode, float value) {
      renderNode.setElevation(value);
   }

   public static void applyPivotY(RenderNode renderNode, float value) {
      renderNode.setPivotY(value);
   }

   public static float firstPointerX(MotionEvent event) {
      return event.getRawX(0);
   }

   public static void applyRotationY(RenderNode renderNode, float value) {
      renderNode.setRotationY(value);
   }

   /**
    * Left and top are fixed at 0, so the node's bounds are exactly width by height.
    */
   public static void applyPosition(RenderNode renderNode, int width, int height) {
      renderNode.setPosition(0, 0, width, height);
   }

   public static WindowInsets.Builder newWindowInsetsBuilder() {
      return new WindowInsets.Builder();
   }

   public static void applyRotationZ(RenderNode renderNode, float value) {
      renderNode.setRotationZ(value);
   }

   public static void startForegroundNotification(MapTrackForegroundService service,
                                           Notification notification) {
      // The service must declare the location foreground-service type in its manifest, or Android
      // rejects this call. Calling it again with the same notification id updates the same
      // notification.
      service.startForeground(42946, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
   }

   public static float firstPointerY(MotionEvent event) {
      // Index 0 is the first pointer of the event.
      return event.getRawY(0);
   }

   public static void applyAmbientShadowColor(RenderNode renderNode, int value) {
      renderNode.setAmbientShadowColor(value);
   }

   public static float secondPointerY(MotionEvent event) {
      return event.getRawY(1);
   }

   public static void applyTranslationX(RenderNode renderNode, float value) {
      renderNode.setTranslationX(value);
   }

   public static void applyPivotX(RenderNode renderNode, float value) {
      renderNode.setPivotX(value);
   }
}
