/*
 * Creates a PathBuilder for a given size, density and layout direction.
 */
package unnamed;

public interface ItemFactory {
   PathBuilder create(long size, Density density, LayoutDirection layoutDirection);
}
