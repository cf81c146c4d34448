package unnamed;

/**
 * Supplies animation specs by index, but every index gets one shared spring built with 1.0f and
 * 1500.0f.
 */
public final class SpringSpecProvider implements ItemProvider2 {
    public static final SpringSpecProvider INSTANCE = new SpringSpecProvider();
    public static final SpringFloatAnimation DEFAULT_SPEC = new SpringFloatAnimation(1.0f, 1500.0f);

    @Override
    public final SpringAnimationSpec get(int index) {
        // The index is not read, so negative and out-of-range values also return the shared spec.
        return DEFAULT_SPEC;
    }
}
