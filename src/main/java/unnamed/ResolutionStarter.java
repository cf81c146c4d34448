/*
 * When a() runs, it starts the held resolution intent for a result on the GoogleApiActivity with
 * request code 2; a null intent does nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ResolutionStarter extends rk9 {
   public final Intent resolutionIntent;
   public final GoogleApiActivity activity;

   public ResolutionStarter(Intent resolutionIntent, GoogleApiActivity activity) {
      this.resolutionIntent = resolutionIntent;
      this.activity = activity;
   }

   @Override
   public final void a() {
      Intent intent = this.resolutionIntent;
      if (intent != null) {
         this.activity.startActivityForResult(intent, 2);
      }

   }
}
