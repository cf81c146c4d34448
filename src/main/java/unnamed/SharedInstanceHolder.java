/*
 * Holds one shared a42 built with 1 and a DefaultValueLambda of kind 0.
 */
package unnamed;

public abstract class SharedInstanceHolder {

    public static final a42 instance = new a42(1, new DefaultValueLambda(0));

}
