/*
 * A FoldableElement that maps an input to a result, given a DensityScope2.
 */
package unnamed;

public interface ActionHandler3 extends FoldableElement {
   Object handle(DensityScope2 density, Object input);
}
