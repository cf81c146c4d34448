/*
 * Two-argument function whose kind selects its behavior. Kind 0 passes an Xml and a Map to the Xml
 * serializer helper c. Any other kind builds a list of seven integers read from an xe9 state.
 */
package unnamed;

import io.ktor.openapi.Xml;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Function2 {
   public final int kind;

   public SwitchFunction2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0:
            return Xml.Companion.Serializer.c((Xml)first, (Map)second);
         default: {
            c87 scope = (c87)first;
            xe9 state = (xe9)second;
            // These throw NullPointerException on a null scope or state before any value is read.
            scope.getClass();
            state.getClass();
            // The seven values are always in this order, and two of them are enum ordinals.
            return CollectionsKt.listOf(new Integer[]{state.f().a, ((se9)((mr7)state.b).getValue()).a, ((rm0)state.e.getValue()).a.a, ((hm1)((mr7)state.c_2).getValue()).ordinal(), ((wt5)((mr7)state.d).getValue()).ordinal(), state.f.d.c(), state.f.d.e()});
         }
      }
   }
}
