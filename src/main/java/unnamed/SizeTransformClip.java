/*
 * Carries no state; its only behavior is the fixed text returned by toString.
 */
package unnamed;

public final class SizeTransformClip {
    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
