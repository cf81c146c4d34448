/*
 * Declares three operations, each of which combines two doubles into one double. Implementations
 * define what each one means.
 */
package unnamed;

public interface BinaryDoubleOp {
    double apply(double x, double y);

    double scale(double x, double y);

    double reduce(double x, double y);
}
