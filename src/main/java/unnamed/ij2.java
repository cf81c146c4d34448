/*
 * Single-method contract that turns an input, lt5 options and hp6 context into a jj2.
 */
package unnamed;

public interface ij2 {
    jj2 a(Object input, lt5 options, hp6 context);
}
