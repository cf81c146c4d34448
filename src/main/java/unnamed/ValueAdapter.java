/*
 * Adapter whose b() returns the one FormatDefinition it is bound to. c() starts from the shared
 * PartialValueDefaults.EMPTY, d() copies an o19 value into a fresh PartialValue, and f() completes
 * a PartialValue into the final object.
 */
package unnamed;

public final class ValueAdapter extends e1 {
   public final FormatDefinition format;

   public ValueAdapter(FormatDefinition format) {
      this.format = format;
   }

   @Override
   public final FormatDefinition b() {
      return this.format;
   }

   @Override
   public final ValueProvider4 c() {
      return PartialValueDefaults.EMPTY;
   }

   @Override
   public final ValueProvider4 d(Object value) {
      o19 offset = (o19)value;
      // A null value throws NullPointerException before any PartialValue is made; f likewise
      // rejects null.
      offset.getClass();
      PartialValue partial = new PartialValue(null, null, null, null);
      partial.populateFrom(offset);
      return partial;
   }

   @Override
   public final Object f(ValueProvider4 intermediate) {
      PartialValue partial = (PartialValue)intermediate;
      partial.getClass();
      return partial.complete();
   }
}
