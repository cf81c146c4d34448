/*
 * Routes lifecycle events to one handler chosen by kind, casting target to the type that handler
 * needs. Kinds 1 to 3 forward owner and event to screen-level functions. The others act in place:
 * scheduling a task on start and stop, copying the event's state into a lifecycle owner, setting a
 * registry flag, or keeping a subsampling state's stopped flag in step with its lifecycle.
 */
package unnamed;

import com.sollavik.ancode.screen.HealthDashboardScreenKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.family.FamilyScaffoldKt;
import com.sollavik.ancode.vm.HealthDashboardViewModel;
import com.sollavik.ancode.vm.MapTrackViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;

public final class LifecycleDispatcher implements g74 {
   public final int kind;
   public final Object target;

   public LifecycleDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void D(j74 owner, x64 event) {
      int kind = this.kind;
      boolean started = false;
      Object target = this.target;
      // Any kind above 5 takes the default branch, which casts target to g48; a target of another
      // type throws ClassCastException.
      switch (kind) {
         case 0: {
            LifecycleTaskRunner runner = (LifecycleTaskRunner)target;
            switch (event) {
               case ON_START:
                  runner.getClass();
                  // Start and stop both schedule a DeferredAction4 with zero delay, carrying true
                  // on start and false on stop. All other events are ignored.
                  runner.schedule(Duration.Companion.getZERO_UwyO8pc(), new DeferredAction4(runner, true, 3));
                  return;
               case ON_STOP:
                  runner.getClass();
                  runner.schedule(Duration.Companion.getZERO_UwyO8pc(), new DeferredAction4(runner, false, 3));
                  return;
               default:
                  return;
            }
         }
         case 1:
            FamilyScaffoldKt.onLifecycleStop((Function0)target, owner, event);
            return;
         case 2:
            HealthDashboardScreenKt.onLifecycleResume((HealthDashboardViewModel)target, owner, event);
            return;
         case 3:
            MapTrackScreenKt.bindMapTrackModel((MapTrackViewModel)target, owner, event);
            return;
         case 4: {
            LifecycleOwnerImpl lifecycleOwner = (LifecycleOwnerImpl)target;
            lifecycleOwner.getClass();
            // The state is stored before updateState runs, so the update works from the new value.
            lifecycleOwner.state = event.a();
            lifecycleOwner.updateState();
            return;
         }
         case 5: {
            x87 registry = (x87)target;
            // Only ON_START and ON_STOP change h; every other event leaves it unchanged.
            if (event == x64.ON_START) {
               registry.h = true;
            } else if (event == x64.ON_STOP) {
               registry.h = false;
            }
            return;
         }
         default: {
            g48 subsampling = (g48)target;
            lh4 logger = subsampling.a;
            logger.getClass();
            String tag = logger.a;
            eh4 level = eh4.Debug;
            // The message string is built only when the logger accepts Debug.
            if (logger.a(level)) {
               y64 current = ((n74)owner.getLifecycle()).i;
               String description = subsampling.c();
               le.a(level, tag,
                     "SubsamplingState. lifecycle. " + current + ". disabledAutoStopWithLifecycle=false. '" + description
                     + "'");
            }
            // Without a lifecycle, this branch does nothing beyond the log line.
            z64 lifecycle = subsampling.s;
            if (lifecycle != null) {
               // started is true when the lifecycle state compares at or above STARTED; any lower
               // state makes stopped true.
               if (((n74)lifecycle).i.compareTo(y64.STARTED) >= 0) {
                  started = true;
               }
               boolean stopped = !started;
               vd1.M();
               // Work happens only when stopped differs from the stored value, so a repeated event
               // with the same state has no effect.
               if (subsampling.r != stopped) {
                  if (logger.a(level)) {
                     le.a(level, tag, "SubsamplingState. stopped=" + stopped + ". '" + subsampling.c() + "'");
                  }
                  subsampling.r = stopped;
                  String reason;
                  if (!started) {
                     reason = "stopped";
                  } else {
                     reason = "started";
                  }
                  // The tile manager is told only on a stop, and only if it exists. d receives the
                  // reason in both directions.
                  if (!started) {
                     lm8 tileManager = subsampling.g;
                     if (tileManager != null) {
                        tileManager.a(reason);
                     }
                  }
                  subsampling.d(reason);
               }
            }
            return;
         }
      }
   }
}
