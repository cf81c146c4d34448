/*
 * Reversed view over another list, in which index i maps to size-1-i in the delegate on every
 * call. The contains and size methods go straight to the delegate, and reversing again returns the
 * original delegate.
 */
package unnamed;

public final class ReversedList extends BaseList {
    public final transient BaseList delegate;

    public ReversedList(BaseList baseList) {
        super(1);
        this.delegate = baseList;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final Object get(int i) {
        BaseList baseList = this.delegate;
        SemanticsNodeFactoryKt.checkElementIndex(i, baseList.size());
        // After the index check, size 5 and i 0 read delegate index 4.
        return baseList.get((baseList.size() - 1) - i);
    }

    @Override
    public final BaseList reverse() {
        return this.delegate;
    }

    @Override
    public final int indexOf(Object obj) {
        BaseList baseList = this.delegate;
        // The first match in reverse order is the delegate's last match, so lastIndexOf is used
        // and mapped back.
        int lastIndex = baseList.lastIndexOf(obj);
        if (lastIndex >= 0) {
            return (baseList.size() - 1) - lastIndex;
        }
        return -1;
    }

    @Override
    public final BaseList subList(int i, int i2) {
        BaseList baseList = this.delegate;
        SemanticsNodeFactoryKt.checkRangeIndexes(i, i2, baseList.size());
        // The reversed range [i,i2) covers delegate [size-i2, size-i). For example, size 5 with
        // [1,3) becomes [2,4), and that slice is then reversed.
        return baseList.subList(baseList.size() - i2, baseList.size() - i).reverse();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        BaseList baseList = this.delegate;
        int index = baseList.indexOf(obj);
        if (index >= 0) {
            return (baseList.size() - 1) - index;
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
