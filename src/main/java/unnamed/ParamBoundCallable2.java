/*
 * Function2 that replays a composable call with captured arguments, taking a composer scope and an
 * int that is unboxed but otherwise unused. Kinds 0 and 1 cast the seven captured values to
 * map-related types and pass them, with content, to PermissionRationale.render. Any other kind,
 * including the 2 set by the first constructor, passes the seven values to content unchanged.
 * Every branch sets bit 1 in the changed flags, but the 0 and 1 branches do it before
 * updateChangedFlags and the default branch after it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamBoundCallable2 implements Function2 {
   public final int kind;
   public final ContentLambda content;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final int changed;

   public ParamBoundCallable2(ContentLambda content, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changed) {
      // This constructor always fixes kind 2, which sends invoke to the default branch.
      this.kind = 2;
      this.content = content;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.changed = changed;
   }

   /**
    * Stores the typed arguments as first to seventh in declaration order, and the given kind picks
    * the branch; 0 and 1 run identical code.
    */
   public ParamBoundCallable2(ComposeModifier modifier, MapState mapState, ContentPadding padding, MapCameraState cameraState, MapCameraHolder cameraHolder, MapDisplayOptions options, MapEventHandlers handlers, ContentLambda content, int changed, int kind) {
      this.kind = kind;
      this.first = modifier;
      this.second = mapState;
      this.third = padding;
      this.fourth = cameraState;
      this.fifth = cameraHolder;
      this.sixth = options;
      this.seventh = handlers;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      switch (kind) {
         case 0: {
            // The second argument must be a Number; a different type fails the cast on the next
            // line.
            ComposeScope scope = (ComposeScope)p1;
            ((Number)p2).intValue();
            // Bit 1 is ORed in before the update, so changed 4 is passed to updateChangedFlags as
            // 5.
            int flags = ChangedFlagsKt.updateChangedFlags(this.changed | 1);
            PermissionRationale.render((ComposeModifier)this.first, (MapState)this.second, (ContentPadding)this.third, (MapCameraState)this.fourth, (MapCameraHolder)this.fifth, (MapDisplayOptions)this.sixth, (MapEventHandlers)this.seventh, this.content, scope, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            ComposeScope scope = (ComposeScope)p1;
            ((Number)p2).intValue();
            int flags = ChangedFlagsKt.updateChangedFlags(this.changed | 1);
            PermissionRationale.render((ComposeModifier)this.first, (MapState)this.second, (ContentPadding)this.third, (MapCameraState)this.fourth, (MapCameraHolder)this.fifth, (MapDisplayOptions)this.sixth, (MapEventHandlers)this.seventh, this.content, scope, flags);
            return Unit.INSTANCE;
         }
         default: {
            ComposeScope scope = (ComposeScope)p1;
            ((Number)p2).intValue();
            // Here bit 1 is ORed in after updateChangedFlags, so the result always has it set,
            // whatever the update returns.
            int flags = ChangedFlagsKt.updateChangedFlags(this.changed) | 1;
            // No casts in this branch: content receives the captured objects exactly as stored.
            this.content.invoke(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, scope, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
