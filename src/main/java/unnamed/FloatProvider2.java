/*
 * Supplies one float fraction on demand through its single method.
 */
package unnamed;

public interface FloatProvider2 {
    float getFraction();
}
