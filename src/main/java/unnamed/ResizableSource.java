/*
 * Combines the density-scope and resource-factory contracts into one type and adds no members of
 * its own.
 */
package unnamed;

public interface ResizableSource extends DensityScope2, ResourceFactory {
}
