/*
 * Node info that also exposes a density and a layout direction value.
 */
package unnamed;

public interface StateHolderNode2 extends NodeInfo {
   CanvasState getDensity();

   DrawParams getLayoutDirection();
}
