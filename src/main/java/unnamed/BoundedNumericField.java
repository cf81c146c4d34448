/*
 * Describes a bounded numeric field. The constructor takes the name from source, chooses the
 * default value and the type from bits in mask, and sizes digits from maxValue; the getters return
 * those fields.
 */
package unnamed;

public final class BoundedNumericField extends FieldDescriptor {
   public final FieldSource source;
   public final int minValue;
   public final int maxValue;
   public final String text;
   public final Integer placeholder;
   public final SignSpec listener;
   public final int digits;

   public BoundedNumericField(FieldSource source, int minValue, int maxValue, SignSpec type, int mask) {
      super();
      Integer zero = 0;
      String title = source.title;
      // Throws NullPointerException when source has no title, before any field is set.
      title.getClass();
      // Bit 0x10 clears the default to null and bit 0x20 clears the type: mask 0x30 drops both,
      // while mask 0 keeps zero and type.
      Integer placeholder = (mask & 0x10) != 0 ? null : zero;
      SignSpec listener = (mask & 0x20) != 0 ? null : type;
      this.source = source;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.text = title;
      this.placeholder = placeholder;
      this.listener = listener;
      // number of decimal digits needed to show maxValue
      int digitCount;
      // Only maxValue is checked, never minValue: 9 gives 1 digit, 42 gives 2, 999 gives 3 and
      // 1000 fails; a negative maxValue counts as 1 digit.
      if (maxValue < 10) {
         digitCount = 1;
      } else if (maxValue < 100) {
         digitCount = 2;
      } else {
         if (maxValue >= 1000) {
            ErrorHelpers.fail(MessageFormatter.surround(maxValue, "Max value ", " is too large"));
            throw null;
         }
         digitCount = 3;
      }
      this.digits = digitCount;
   }

   @Override
   public final FieldSource getSource() {
      return this.source;
   }

   @Override
   public final Object getDefaultValue() {
      return this.placeholder;
   }

   @Override
   public final String getName() {
      return this.text;
   }

   @Override
   public final SignSpec getType() {
      return this.listener;
   }
}
