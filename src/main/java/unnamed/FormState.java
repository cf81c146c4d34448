/*
 * Keeps a form value in observable snapshot state alongside fixed metadata and prints both in
 * toString.
 */
package unnamed;

public final class FormState {
   public final FormMeta meta;
   public final MutableState2 value;

   public FormState(Object initialValue, FormMeta meta) {
      // getClass makes a null meta fail at construction with NullPointerException.
      meta.getClass();
      this.meta = meta;
      this.value = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue);
   }

   @Override
   public final String toString() {
      return "FormState(value=" + ((SnapshotValueState)this.value).getValue() + ", meta=" + this.meta + ")";
   }
}
