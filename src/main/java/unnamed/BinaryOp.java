/*
 * A function type that takes two Object operands and returns any result.
 */
package unnamed;

public interface BinaryOp {
    Object apply(Object first, Object second);
}
