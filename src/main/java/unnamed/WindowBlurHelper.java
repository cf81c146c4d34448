/*
 * Applies Android window blur in two ways: by setting a background blur radius directly on the
 * window, or by switching blur-behind on or off and setting its radius in the window's attributes.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class WindowBlurHelper {
   public static final WindowBlurHelper INSTANCE = new WindowBlurHelper();

   public static void applyBackgroundBlur(Window window, int blurRadius) {
      // Window.setBackgroundBlurRadius exists only from API level 31, so callers on older
      // platforms cannot use this method.
      window.setBackgroundBlurRadius(blurRadius);
   }

   public final void applyWindowBlur(Window window, int blurRadius) {
      // A radius of zero or less clears FLAG_BLUR_BEHIND instead of setting a zero radius.
      if (blurRadius > 0) {
         window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
         // The attributes are fetched, changed and written back with setAttributes, since changing
         // the returned object alone is not guaranteed to update the window.
         WindowManager.LayoutParams lp = window.getAttributes();
         lp.setBlurBehindRadius(blurRadius);
         window.setAttributes(lp);
         return;
      }
      window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
   }
}
