/*
 * Publishes Ratio.PRESET under the shared name DEFAULT for implementers.
 */
package unnamed;

public interface Defaults {
    public static final Ratio DEFAULT = Ratio.PRESET;
}
