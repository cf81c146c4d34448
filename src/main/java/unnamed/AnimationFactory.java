/*
 * Declares one factory call that builds path shapes from a mask path, a progress value and
 * parameters.
 */
package unnamed;

public interface AnimationFactory {
    PathShapes create(Path2 maskPath, float maskProgress, Density4 parameters);
}
