/*
 * Square grid of CellType values stored row by row in one list. The sized constructor fills size *
 * size cells with Background. getCell checks both coordinates and reads index size * y + x, so
 * with size 4, cell (1, 2) is index 9.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Matrix2 {

    public final ArrayList cells;
    public int size;

    public Matrix2(int i) {
        CellType background = CellType.Background;
        this.size = i;
        int i2 = i * i;
        ArrayList arrayList = new ArrayList(i2);
        for (int i3 = 0; i3 < i2; i3++) {
            arrayList.add(background);
        }
        this.cells = arrayList;
    }

    /**
     * Appends after the existing cells without changing size.
     */
    public void addAll(List list) {
        list.getClass();
        this.cells.addAll(list);
    }

    /**
     * x is checked before y, so the message names the first bad coordinate. With size 4,
     * getCell(5, 9) reports 5 as out of 0..3. The other two constructors leave size at 0, so every
     * call throws.
     */
    public CellType getCell(int x, int y) {
        Integer num;
        int i = this.size;
        if (x >= 0 && x < i) {
            if (y >= 0 && y < i) {
                num = null;
            } else {
                num = y;
            }
        } else {
            num = x;
        }
        if (num != null) {
            throw new IndexOutOfBoundsException("Index " + num + " is out of 0.." + (i - 1) + " matrix bound");
        }
        return (CellType) this.cells.get((i * y) + x);
    }

    public Matrix2() {
        this.cells = new ArrayList();
    }

    public Matrix2(final ArrayList content) {
        this.cells = content;
    }
}
