/*
 * Builds a Path2 from a long, a DensityScope2 and a LayoutDirection.
 */
package unnamed;

public interface SessionFactory {
    Path2 create(final long n, final DensityScope2 densityScope2, final LayoutDirection layoutDirection);
}
