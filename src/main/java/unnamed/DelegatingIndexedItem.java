/*
 * Forwards index, key, offset and size to the wrapped item unchanged. The transform is stored, but
 * none of these four methods read it.
 */
package unnamed;

public final class DelegatingIndexedItem implements LazyItemInfo {
    public final LazyItemInfo delegate;
    public final ItemTransform transform;

    public DelegatingIndexedItem(LazyItemInfo lazyItemInfo, ItemTransform itemTransform) {
        // Throws NullPointerException at once if the transform is null. The delegate is not
        // checked.
        itemTransform.getClass();
        this.delegate = lazyItemInfo;
        this.transform = itemTransform;
    }

    @Override
    public final int getIndex() {
        return this.delegate.getIndex();
    }

    @Override
    public final Object getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final int getOffset() {
        return this.delegate.getOffset();
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }
}
