/*
 * An interface that exposes a long value, a density and a layout direction.
 */
package unnamed;

public interface sj0 {
    long a();

    nr1 getDensity();

    x04 getLayoutDirection();
}
