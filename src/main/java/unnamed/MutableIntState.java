/*
 * An int holder tied to a snapshot system, where each value lives in a chain of IntStateRecord
 * entries. Reads go through StoreHolder.readable. Writes obtain a writable record under
 * StoreHolder.lock and then report the write.
 */
package unnamed;

import kotlin.Unit;

public abstract class MutableIntState extends FlagHolder implements ObservableIntValue, StateObject {
   public IntStateRecord state;

   public MutableIntState(int intValue) {
      ScopeHandle snapshot = StoreHolder.currentSnapshot();
      IntStateRecord record = new IntStateRecord(snapshot.id(), intValue);
      // Outside a ScopeSnapshot, a second record with id 1 and the same value is chained after the
      // first.
      if (!(snapshot instanceof ScopeSnapshot)) {
         record.next = new IntStateRecord(1L, intValue);
      }

      this.state = record;
   }

   @Override
   public final StateRecord firstRecord() {
      return this.state;
   }

   @Override
   public final StateRecord mergeRecords(StateRecord itemState, StateRecord itemChild, StateRecord from) {
      IntStateRecord child = (IntStateRecord) itemChild;
      IntStateRecord parent = (IntStateRecord) from;
      // Merging succeeds only when both records hold the same value, returning the child;
      // differing values return null.
      if (child.value == parent.value) {
         return itemChild;
      } else {
         return null;
      }
   }

   @Override
   public final Comparer comparer() {
      return ComposeUiHelper.defaultComparer;
   }

   @Override
   public final void setFirstRecord(StateRecord value) {
      this.state = (IntStateRecord) value;
   }

   public final int getIntValue() {
      return ((IntStateRecord) StoreHolder.readable(state, this)).value;
   }

   public final void setIntValue(int intValue) {
      IntStateRecord current = (IntStateRecord) StoreHolder.current(this.state, this);
      // Writing an equal value is skipped, so no writable record is requested and no write is
      // reported.
      if (current.value != intValue) {
         IntStateRecord stateRecord = this.state;
         ScopeHandle snapshot;
         synchronized (StoreHolder.lock) {
            snapshot = StoreHolder.currentSnapshot();
            IntStateRecord writable = (IntStateRecord) StoreHolder.writable(stateRecord, this, snapshot, current);
            writable.value = intValue;
            Unit unit = Unit.INSTANCE;
         }

         // Notification happens only after the lock is released.
         StoreHolder.notifyWrite(snapshot, this);
      }
   }

   @Override
   public final String toString() {
      return MathUtils.formatWithHash("MutableIntState(value=", ((IntStateRecord) StoreHolder.current(state, this)).value, hashCode(), ")@");
   }
}
