/*
 * Holds undo and redo stacks as SnapshotStateLists, with a capacity checked against the initial
 * operations.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

public final class UndoRedoStacks {
   public final int capacity;
   public final SnapshotStateList undoStack;
   public final SnapshotStateList redoStack;

   public UndoRedoStacks(int capacity, List undoOperations, List redoOperations) {
      this.capacity = capacity;
      // Zero passes this check; only a negative capacity reaches Requirements.fail.
      boolean valid = capacity >= 0;

      if (!valid) {
         Requirements.fail("Capacity must be a positive integer");
      }

      int redoSize = redoOperations.size();
      // The two lists share one capacity. With capacity 5, three undo and three redo operations
      // total 6 and fail.
      valid = undoOperations.size() + redoSize <= capacity;

      if (!valid) {
         Requirements.fail("Initial list of undo and redo operations have a size greater than the given capacity.");
      }

      // The input lists are copied, so later changes to them do not reach these stacks.
      SnapshotStateList undo = new SnapshotStateList();
      undo.addAll(undoOperations);
      this.undoStack = undo;
      SnapshotStateList redo = new SnapshotStateList();
      redo.addAll(redoOperations);
      this.redoStack = redo;
   }
}
