/*
 * Lookup lambda with two modes. Kind 0 reads the string value of the swipe state's p and looks it
 * up in the spec's map f, yielding null when the map is null or has no entry. Any other kind
 * returns spec.a.n.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LookupLambda implements Function1 {
   public final int kind;
   public final AnimationSpec2 spec;

   public LookupLambda(AnimationSpec2 spec, int kind) {
      this.kind = kind;
      this.spec = spec;
   }

   @Override
   public final Object invoke(Object item) {
      AnimationSpec2 instant = spec;
      switch (kind) {
         case 0: {
            SwipeAnimState swipeState = (SwipeAnimState) item;
            Map actions = instant.f;
            return actions != null ? (zn) actions.get((String) ((mr7) swipeState.p).getValue()) : null;
         }

         default: {
            SwipeAnimState swipeState2 = (SwipeAnimState) item;
            return instant.a.n;
         }
      }
   }
}
