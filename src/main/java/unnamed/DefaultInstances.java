/*
 * One shared SpringInterpolator, created when this class is first initialized.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final SpringInterpolator springInterpolator = new SpringInterpolator();
}
