/*
 * A snapshot record holding a PersistentListBase plus read and write counters. assign copies all
 * three fields from another record while holding StateListSync.lock. create and getCurrent make
 * new records that share the same state but start with both counters at 0.
 */
package unnamed;

import kotlin.Unit;

public final class StateRecord extends SnapshotRecord {
   public PersistentListBase state;
   public int readCount;
   public int writeCount;

   public StateRecord(long id, PersistentListBase state) {
      super(id);
      this.state = state;
   }

   @Override
   public final void assign(SnapshotRecord value) {
      synchronized (StateListSync.lock) {
         // value must be a StateRecord: null throws NullPointerException here, and any other type
         // fails at the cast.
         value.getClass();
         this.state = ((StateRecord) value).state;
         this.readCount = ((StateRecord) value).readCount;
         this.writeCount = ((StateRecord) value).writeCount;
         Unit unit = Unit.INSTANCE;
      }
   }

   @Override
   public final SnapshotRecord getCurrent() {
      return this.create(StoreHolder.currentSnapshot().getId());
   }

   @Override
   public final SnapshotRecord create(long id) {
      // Only state is carried over; readCount and writeCount start at 0.
      return new StateRecord(id, this.state);
   }
}
