/*
 * A cursor operation that, when applied, calls removeAt on the slot with the selection's start
 * indices 0 and 1; DEFAULT is a shared instance built with 2, 0, 2 for the parent constructor.
 */
package unnamed;

public final class PairSwapOp extends CursorOperation {
   public static final PairSwapOp DEFAULT = new PairSwapOp(2, 0, 2);

   public PairSwapOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(SelectionInfo selection, ContentSlot slot, GapBuffer buffer, EditCallback callback, ItemProvider provider) {
      // Only the selection and slot are used; the buffer, callback and provider are ignored.
      slot.removeAt(selection.startIndex(0), selection.startIndex(1));
   }
}
