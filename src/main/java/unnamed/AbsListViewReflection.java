/*
 * Resolves three hidden list-selection methods by reflection once, when the class loads, and
 * publishes them in static fields with a success flag. The static block looks up
 * AbsListView.positionSelector(int, View, boolean, float, float) and AdapterView's
 * setSelectedPositionInt(int) and setNextSelectedPositionInt(int), making each one accessible.
 * Callers should test available before invoking any of the Method fields, because a failed lookup
 * leaves some of them null.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AbsListViewReflection {
   /**
    * True only when all three lookups succeed; after a NoSuchMethodException, methods found before
    * the failing one keep their values and the rest stay null.
    */
   public static final boolean available;
   public static final Method positionSelectorMethod;
   public static final Method setSelectedPositionIntMethod;
   public static final Method setNextSelectedPositionIntMethod;

   static {
      // Results go into locals first so that each final static field is assigned exactly once
      // after the try, whether or not a lookup fails.
      Method positionSelector = null;
      Method setSelectedPositionInt = null;
      Method setNextSelectedPositionInt = null;
      boolean found = false;

      try {
         Class[] nextSelectedParams = new Class[1];
         Class[] selectedParams = new Class[1];
         Class[] positionSelectorParams = new Class[5];
         Class intType = Integer.TYPE;
         positionSelectorParams[0] = intType;
         positionSelectorParams[1] = View.class;
         positionSelectorParams[2] = Boolean.TYPE;
         positionSelectorParams[3] = Float.TYPE;
         positionSelectorParams[4] = Float.TYPE;
         selectedParams[0] = intType;
         positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", positionSelectorParams);
         positionSelector.setAccessible(true);
         nextSelectedParams[0] = intType;
         setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", selectedParams);
         setSelectedPositionInt.setAccessible(true);
         setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", nextSelectedParams);
         setNextSelectedPositionInt.setAccessible(true);
         found = true;
      } catch (NoSuchMethodException e) {
         // The failure is only printed; class loading goes on with available set to false.
         e.printStackTrace();
      }

      positionSelectorMethod = positionSelector;
      setSelectedPositionIntMethod = setSelectedPositionInt;
      setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
      available = found;
   }
}
