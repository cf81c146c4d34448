/*
 * A FoldableElement that can hand out its SemanticsConfig state holder.
 */
package unnamed;

public interface StateHolderProvider extends FoldableElement {
    SemanticsConfig getStateHolder();
}
