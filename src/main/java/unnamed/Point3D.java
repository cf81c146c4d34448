/*
 * A point with double x, y and z coordinates and a plus operation.
 */
package unnamed;

public interface Point3D {
    double getX();

    double getY();

    double getZ();

    Point3D plus(NullableTarget other);
}
