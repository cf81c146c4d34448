/*
 * Declares a call that builds a TouchFeedback from a view, press state, elevations, density and
 * radius, and a query isAnimating.
 */
package unnamed;

import android.view.View;

public interface ViewTouchHandler {
   TouchFeedback startTouchFeedback(final View view, final boolean pressed, final long childPosition, final float previousElevation, final float currentElevation, final boolean touchTarget, final ScreenDensity anyProcessed, final float radius);

   boolean isAnimating();
}
