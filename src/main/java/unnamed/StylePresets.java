/*
 * Holds two shared StyleSpec instances built once at class load: compact from 1 and regular from
 * 0.
 */
package unnamed;

public final class StylePresets {
    public static final StyleSpec compact = new StyleSpec(1);

    public static final StyleSpec regular = new StyleSpec(0);
}
