/*
 * An abstract random-access list whose subclasses keep float values in a public array.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractFloatList extends AbstractList2 implements RandomAccess {
   public float[] elements;

   public abstract void add(float value);
}
