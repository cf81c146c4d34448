/*
 * Declares a function that takes four int arguments and returns an int.
 */
package unnamed;

public interface Int4Function {
    int apply(int p1, int p2, int p3, int p4);
}
