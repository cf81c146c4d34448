/*
 * Holds one pointer's current and previous time, position and pressed state, along with pressure,
 * type, scroll, scale and pan, plus optional historical samples. Consumption is shared through
 * _parent: when a parent is set, isConsumed and consume recurse up the chain and act on the top
 * object's flags instead of this one's. This lets linked changes report and mark a single state.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PointerInputChange {
   public final long id;
   public final long uptimeMillis;
   public final long position;
   public final boolean pressed;
   public final float pressure;
   public final long previousUptimeMillis;
   public final long previousPosition;
   public final boolean previousPressed;
   public final int type;
   public final long scrollDelta;
   public final float scaleFactor;
   public final long panOffset;
   /**
    * Null when built with the shorter constructor; getHistorical hides this from callers.
    */
   public List historical;
   public long historicalTime;
   public PointerInputChange _parent;
   public boolean isConsumedFlag;
   public boolean isConsumedLocal;

   /**
    * Delegates first, which sets historicalTime to 0, then overwrites it and sets historical.
    */
   public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isConsumed, int type, List historical, long scrollDelta, float scaleFactor, long panOffset, long historicalTime) {
      this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, isConsumed, type, scrollDelta, scaleFactor, panOffset);
      this.historical = historical;
      this.historicalTime = historicalTime;
   }

   public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isConsumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
      this.id = id;
      this.uptimeMillis = uptimeMillis;
      this.position = position;
      this.pressed = pressed;
      this.pressure = pressure;
      this.previousUptimeMillis = previousUptimeMillis;
      this.previousPosition = previousPosition;
      this.previousPressed = previousPressed;
      this.type = type;
      this.scrollDelta = scrollDelta;
      this.scaleFactor = scaleFactor;
      this.panOffset = panOffset;
      this.historicalTime = 0L;
      // Both flags start from the same argument, so a change built as consumed reports true from
      // either one.
      this.isConsumedFlag = isConsumed;
      this.isConsumedLocal = isConsumed;
   }

   @Override
   public final String toString() {
      long id = this.id;
      long uptimeMillis = this.uptimeMillis;
      long position = this.position;
      boolean pressed = this.pressed;
      float pressure = this.pressure;
      long previousUptimeMillis = this.previousUptimeMillis;
      long previousPosition = this.previousPosition;
      boolean previousPressed = this.previousPressed;
      long scrollDelta = this.scrollDelta;
      long panOffset = this.panOffset;
      StringBuilder builder = new StringBuilder("PointerInputChange(id=");
      builder.append(sd6.c(id));
      builder.append(", uptimeMillis=");
      builder.append(uptimeMillis);
      builder.append(", position=");
      builder.append(am5.i(position));
      builder.append(", pressed=");
      builder.append(pressed);
      builder.append(", pressure=");
      builder.append(pressure);
      builder.append(", previousUptimeMillis=");
      builder.append(previousUptimeMillis);
      builder.append(", previousPosition=");
      builder.append(am5.i(previousPosition));
      builder.append(", previousPressed=");
      builder.append(previousPressed);
      builder.append(", isConsumed=");
      // This goes through isConsumed, so with a parent the printed value can differ from this
      // object's own flags.
      builder.append(this.isConsumed());
      builder.append(", type=");
      builder.append(he6.a(this.type));
      builder.append(", historical=");
      builder.append(this.getHistorical());
      builder.append(", scrollDelta=");
      builder.append(am5.i(scrollDelta));
      builder.append(", scaleFactor=");
      builder.append(this.scaleFactor);
      builder.append(", panOffset=");
      builder.append(am5.i(panOffset));
      builder.append(')');
      return builder.toString();
   }

   public final List getHistorical() {
      List historical = this.historical;
      // A null list is returned as Kotlin's empty list, so callers never receive null.
      return (List)(historical == null ? CollectionsKt.emptyList() : historical);
   }

   public final boolean isConsumed() {
      PointerInputChange parent = this._parent;
      boolean consumed;
      if (parent != null) {
         return parent.isConsumed();
      } else {
         // The result is true when either flag is set. For example, flag false and local true
         // gives true, while both false gives false.
         check: {
            if (!this.isConsumedFlag) {
               consumed = this.isConsumedLocal;
               if (!consumed) {
                  break check;
               }
            }

            consumed = true;
         }

         return consumed;
      }
   }

   public final void consume() {
      PointerInputChange parent = this._parent;
      // Without a parent, both flags are set and isConsumed then returns true. With a parent, the
      // call moves up the chain and this object's flags stay as they were.
      if (parent == null) {
         this.isConsumedFlag = true;
         this.isConsumedLocal = true;
      } else if (parent != null) {
         parent.consume();
      }
   }
}
