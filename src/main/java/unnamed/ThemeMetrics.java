/*
 * Supplies a zero padding constant, a default height of 64, and metrics for each section read from
 * the current composition.
 */
package unnamed;

public abstract class ThemeMetrics {
    public static final ContentPadding zeroPadding = new ContentPadding(0.0f, 0.0f, 0.0f, 0.0f);
    public static final float defaultHeight = 64;

    /**
     * Reads the current Section from a composition local and returns its ActionHandler. On first
     * use it fills the handler from measure keys 34, 36, 17, 17, 18 and 18 in that order, so the
     * last two pairs are measured twice from the same key. Later calls for the same section return
     * that same object.
     */
    public static ActionHandler getMetrics(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Section section = ((SectionHolder) composerImpl.l(ComposeSectionHelpers.sectionLocal)).section;
        ActionHandler actionHandler = section.cachedMetrics;
        if (actionHandler == null) {
            // Built once per section and cached on it
            actionHandler = new ActionHandler(SectionMetrics.measure(section, 34), SectionMetrics.measure(section, 36), SectionMetrics.measure(section, 17), SectionMetrics.measure(section, 17), SectionMetrics.measure(section, 18), SectionMetrics.measure(section, 18));

            section.cachedMetrics = actionHandler;
        }
        return actionHandler;
    }
}
