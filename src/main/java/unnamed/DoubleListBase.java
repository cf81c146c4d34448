/*
 * Abstract random-access collection base backed by a public double array, with setValue left to
 * subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleListBase extends AbstractCollection2 implements RandomAccess {
   public double[] values;

    public abstract void setValue(double value);
}
