/*
 * Provides a composable that hands the composition's tb.b context to AndroidContextProvider when
 * qg3.a reads true, and a getter for the instrumentation context.
 */
package unnamed;

import android.content.Context;

import androidx.test.platform.app.InstrumentationRegistry;

import org.jetbrains.compose.resources.AndroidContextProvider;

public abstract class TestContextKt {

   public static final void ProvideAndroidContext(d91 composer, int changed) {
      ow2 composerImpl = (ow2)composer;
      composerImpl.i0(1587247798);
      // When changed is 0, Y decides whether the body can be skipped.
      if (!composerImpl.Y(changed & 1, changed != 0)) {
         composerImpl.b0();
      } else if ((Boolean)composerImpl.l(qg3.a)) {
         // In inspection mode the composition's context is handed to the resource provider
         composerImpl.h0(-1890697985);
         Context previous = AndroidContextProvider.a;
         AndroidContextProvider.a = (Context)composerImpl.l(tb.b);
         // Writes the static provider field on every run of this branch; the earlier value is read
         // but not restored.
         composerImpl.s(false);
      } else {
         composerImpl.h0(-1890623988);
         composerImpl.s(false);
      }

      cq6 scope = composerImpl.w();
      if (scope != null) {
         scope.d = new AndroidContextRestart(changed);
      }

   }

   public static final Context getTestContext() {
      // Returns the instrumentation's own context rather than the target application's context.
      return InstrumentationRegistry.getInstrumentation().getContext();
   }
}
