/*
 * Exposes the DefaultValues singleton as the interface constant DEFAULT.
 */
package unnamed;

public interface Defaults {
    public static final DefaultValues DEFAULT = DefaultValues.INSTANCE;
}
