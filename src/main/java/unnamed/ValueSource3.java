/*
 * Converter that ignores the given serializers and returns the serializer held by source, cast to
 * KSerializer.
 */
package unnamed;

import java.util.List;

public final class ValueSource3 extends ListConverter {
   public final ActionHandler2 source;

   public ValueSource3(ActionHandler2 source) {
      this.source = source;
   }

   @Override
   public final KSerializer convert(List serializers) {
      return (KSerializer)this.source.serializer;
   }
}
