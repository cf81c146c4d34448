/*
 * Converts a screen point to a latitude/longitude through a native map frame. invoke receives the
 * NativeMapFrameHandle, allocates an input and an output buffer from it, writes the point into the
 * input, runs the projection against the frame's map pointer, passes the status to checkStatus and
 * then reads the output buffer back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.maplibre.nativeffi.internal.bindings.C;

public final class ProjectionFunction implements Function1 {
   public final int mode;
   public final ScreenPoint options;

   public ProjectionFunction(ScreenPoint options, int mode) {
      this.mode = mode;
      this.options = options;
   }

   @Override
   public Object invoke(Object arg) {
      int mode = this.mode;
      ScreenPoint options = this.options;
      NativeMapFrameHandle frame = (NativeMapFrameHandle)arg;
      // Mode 0 calls the plain lat-lng-for-pixel projection; every other mode calls the unwrapped
      // variant, with identical buffers and status handling.
      switch(mode) {
      case 0: {
         long latLngOut = frame.allocate(NativeLayouts.layout(8, 8, 4), 16L);
         long mapPointer = frame.mapPointer;
         long pixelIn = frame.allocate(NativeLayouts.layout(8, 8, 4), 16L);
         NativeStructs.writeScreenPoint(frame, pixelIn, options);
         NativeMapFrameHandle.checkStatus(C.mln_map_projection_lat_lng_for_pixel(mapPointer, pixelIn, latLngOut, NativeMapFrameHandle.errorPointer()));
         return NativeStructs.readLatLng(latLngOut);
      }
      default: {
         long latLngOut = frame.allocate(NativeLayouts.layout(8, 8, 4), 16L);
         long mapPointer = frame.mapPointer;
         long pixelIn = frame.allocate(NativeLayouts.layout(8, 8, 4), 16L);
         NativeStructs.writeScreenPoint(frame, pixelIn, options);
         NativeMapFrameHandle.checkStatus(C.mln_map_projection_lat_lng_for_pixel_unwrapped(mapPointer, pixelIn, latLngOut, NativeMapFrameHandle.errorPointer()));
         return NativeStructs.readLatLng(latLngOut);
      }
      }
   }
}
