/*
 * Base class holding an item list, with layer and style taken from an optional parent renderer.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractRenderer2 implements GestureState {
    public ArrayList items;
    public RenderLayer layer;
    public ReleaseVelocity style;

    /**
     * A null parent leaves layer and style null; the list is stored as given.
     */
    public AbstractRenderer2(ArrayList arrayList, AbstractRenderer2 abstractRenderer2) {
        this.items = arrayList;
        this.layer = abstractRenderer2 != null ? abstractRenderer2.layer : null;
        this.style = abstractRenderer2 != null ? abstractRenderer2.style : null;
    }

    public abstract void apply();
}
