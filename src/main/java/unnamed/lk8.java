/*
 * Wrapper around a long unit tag, compared by value. It names three exact values (0, 0x100000000
 * and 0x200000000) and treats every other value as Invalid.
 */
package unnamed;

public final class lk8 {
    public final long a;

    public lk8(long a) {
        this.a = a;
    }

    public static final boolean a(long first, long second) {
        return first == second;
    }

    /**
     * 0 gives "Unspecified", 0x100000000 gives "Sp", 0x200000000 gives "Em", and any other value,
     * such as 0x300000000, gives "Invalid".
     */
    public static String b(long type) {
        if (a(type, 0L)) {
            return "Unspecified";
        }
        if (a(type, 0x100000000L)) {
            return "Sp";
        }
        if (a(type, 0x200000000L)) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof lk8)) {
            return false;
        }
        long type = a;
        long otherType = ((lk8) obj).a;
        if (type != otherType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public final String toString() {
        return b(a);
    }
}
