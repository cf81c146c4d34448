/*
 * Turns a ListProvider's count, index and key functions into a KeyIndex and draws each item by
 * calling the stored content lambda with its index. Content follows the composer group protocol.
 * It opens a group, merges change bits for index and this, then runs or skips the content. Last,
 * it registers a restart block so the item can be recomposed on its own.
 */
package unnamed;

public final class ItemsProvider implements KeyIndex {
    public final ComposableContent2 content;
    public final ListProvider countProvider;

    public ItemsProvider(ListProvider countProvider, ComposableContent2 content) {
        this.countProvider = countProvider;
        this.content = content;
    }

    @Override
    public final int getCount() {
        return ((Number) this.countProvider.count.invoke()).intValue();
    }

    @Override
    public final void Content(int index, Object key, d91 composer, int changed) {
        ow2 composerImpl = (ow2) composer;
        composerImpl.i0(1588787392);
        // Bit 4 or 2 records whether index changed, and 256 or 128 whether this changed. For
        // changed = 0 with neither one changed, changed2 is 130, so the second argument to Y is
        // false.
        int changed2 = changed | (composerImpl.f(index) ? 4 : 2) | (composerImpl.h(this) ? 256 : 128);
        if (composerImpl.Y(changed2 & 1, (changed2 & 131) != 130)) {
            // Only the index bits (mask 14) are passed on to the content lambda.
            this.content.invoke(Integer.valueOf(index), composerImpl, Integer.valueOf(changed2 & 14));
        } else {
            composerImpl.b0();
        }
        cq6 scope = composerImpl.w();
        if (scope != null) {
            // The restart block captures the original changed rather than changed2, so a rerun
            // works the bits out again.
            scope.d = new RestartBlock(this, index, key, changed, 26);
        }
    }

    @Override
    public final int getIndex(Object key) {
        return ((Number) this.countProvider.indexOf.invoke(key)).intValue();
    }

    @Override
    public final Object getKey(int index) {
        return this.countProvider.item.invoke(index);
    }

    @Override
    public final Object getContentType(int index) {
        // Every item reports the same content type, 0.
        return 0;
    }
}
