/*
 * Keeps observers in insertion order, ignoring duplicates, in one LinkedHashSet that starts empty.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ObserverSet {
   public final LinkedHashSet observers;

   public ObserverSet() {
      this.observers = new LinkedHashSet<>();
   }
}
