package unnamed;

public final class ik2 extends lk2 {
    public static final ik2 b = new ik2(new String[]{"image/*", "video/*"});

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ik2)) {
            return false;
        }
        // Any two ik2 instances are equal, so one built with other MIME types still equals b and
        // shares its fixed hash.
        return true;
    }

    @Override
    public final int hashCode() {
        return 500772870;
    }

    @Override
    public final String toString() {
        return "ImageVideo";
    }

    public ik2(String[] mimeTypes) {
        super(mimeTypes);
    }
}
