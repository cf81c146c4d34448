/*
 * Value class wrapping one byte. Two instances are equal exactly when their bytes match, the hash
 * is Byte.hashCode of the byte, and toString places the byte between "MergeMode(mode=" and ")"
 * through TextFormat.wrap.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
@KSerializable
public final class MergeMode {
   public static final MergeModeCompanion Companion = new MergeModeCompanion();
   public final byte mode;

   public MergeMode(byte mode) {
      this.mode = mode;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof MergeMode) {
         byte otherMode = ((MergeMode) other).mode;
         if (this.mode == otherMode) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      return Byte.hashCode(this.mode);
   }

   @Override
   public String toString() {
      return TextFormat.wrap(this.mode, "MergeMode(mode=", ")");
   }
}
