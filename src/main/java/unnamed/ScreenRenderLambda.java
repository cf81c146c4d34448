/*
 * Captures the arguments of one of two composable slots and replays them when invoked with a
 * scope, a Composer and change flags. Kind 0, set by the first constructor, renders a family
 * request card body; kind 1, set by the second, renders the map track recording overlay. Both
 * kinds share the same untyped fields, so each field's meaning depends on kind and invoke casts it
 * back to the type its constructor stored.
 */
package unnamed;

import com.sollavik.ancode.api_contract.FamilyMemberVO;
import com.sollavik.ancode.api_contract.FamilySubscriptionVO;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.family.FamilyRequestsScreenKt;
import com.sollavik.ancode.vm.GpsSignalStatus;
import com.sollavik.ancode.vm.MapTrackState;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenRenderLambda implements Function3 {
   public final int kind;
   public final Object first;
   public final String label;
   public final Object member;
   public final Object timestamp;
   public final String description;
   public final Object items;
   public final boolean enabled;
   public final Object callback;
   public final Function onAction;

   /**
    * Request-card form: sets kind 0 and stores each argument in the field whose role matches it.
    */
   public ScreenRenderLambda(FamilySubscriptionVO subscription, String label, FamilyMemberVO target, Long timestamp, String description, List items, boolean enabled, Function4 callback, Function2 onAction) {
      super();
      this.kind = 0;
      this.first = subscription;
      this.label = label;
      this.member = target;
      this.timestamp = timestamp;
      this.description = description;
      this.items = items;
      this.enabled = enabled;
      this.callback = callback;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      // kind is fixed by the constructor, so each branch's casts match what that constructor
      // stored.
      switch (this.kind) {
         case 0: {
            FamilySubscriptionVO subscription = (FamilySubscriptionVO) this.first;
            FamilyMemberVO target = (FamilyMemberVO) this.member;
            Long timestamp = (Long) this.timestamp;
            List items = (List) this.items;
            Function4 callback = (Function4) this.callback;
            Function2 onAction = (Function2) this.onAction;
            ColumnScope scope = (ColumnScope) o;
            Composer composer = (Composer) o1;
            int changed = (Integer) o2;
            return FamilyRequestsScreenKt.renderRequestCardBody(subscription, this.label, target, timestamp, this.description, items, this.enabled, callback, onAction, scope, composer, changed);
         }
         default: {
            // The overlay form reuses the fields: first holds the Function1, member the track
            // state, timestamp the start-time supplier, items the GPS status, and callback the
            // coroutine scope.
            Function1 function1 = (Function1) this.first;
            MapTrackState trackState = (MapTrackState) this.member;
            Function0 recordingStartTimeMs = (Function0) this.timestamp;
            GpsSignalStatus gpsSignalStatus = (GpsSignalStatus) this.items;
            CoroutineScope coroutineScope = (CoroutineScope) this.callback;
            Function0 onAction = (Function0) this.onAction;
            BoxScopeInstance scope = (BoxScopeInstance) o;
            Composer composer = (Composer) o1;
            int changed = (Integer) o2;
            // Argument order differs from field order: enabled goes second, and label and
            // description follow the GPS status.
            return MapTrackScreenKt.recordingOverlay(function1, this.enabled, trackState, recordingStartTimeMs, gpsSignalStatus, this.label, this.description, coroutineScope, onAction, scope, composer, changed);
         }
      }
   }

   /**
    * Overlay form: sets kind 1; the sixth and seventh arguments go to label and description, and
    * the last two to callback and onAction.
    */
   public ScreenRenderLambda(Function1 function1, boolean recording, MapTrackState trackState, Function0 recordingStartTimeMs, GpsSignalStatus lastMoveTimeMs, String getElapsedMillis, String gpsStatus, CoroutineScope function3, Function0 function4) {
      super();
      this.kind = 1;
      this.first = function1;
      this.enabled = recording;
      this.member = trackState;
      this.timestamp = recordingStartTimeMs;
      this.items = lastMoveTimeMs;
      this.label = getElapsedMillis;
      this.description = gpsStatus;
      this.callback = function3;
      this.onAction = function4;
   }
}
