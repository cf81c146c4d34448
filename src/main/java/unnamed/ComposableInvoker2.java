/*
 * Captures every argument of one MapLibreComposeHelpers.render call so that the call can be
 * replayed later as a two-argument function taking a Composer. Each invoke passes the stored
 * values in constructor order, together with the three stored flag words after
 * ComposeUtils.updateChangedFlags, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class ComposableInvoker2 implements Function2 {
    public final Modifier2 modifier;
    public final ViewportInsets viewportInsets;
    public final YearCalendarState calendarState;
    public final MapLocationProvider locationProvider;
    public final ContentPadding contentPadding;
    public final Function4 footerContent;
    public final Function4 headerContent;
    public final Function5 itemContent;
    public final boolean expanded;
    public final boolean enabled;
    /**
     * These are the flag words from the original call. Before each replay changed has its lowest
     * bit set, while changed1 and defaultFlags only pass through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;
    public final int position;
    public final int defaultFlags;

    public ComposableInvoker2(
        final Modifier2 modifier,
        final YearCalendarState calendarState,
        final int position,
        final boolean enabled,
        final boolean expanded,
        final ContentPadding contentPadding,
        final MapLocationProvider locationProvider,
        final ViewportInsets viewportInsets,
        final Function4 headerContent,
        final Function5 itemContent,
        final Function4 footerContent,
        final int changed,
        final int changed1,
        final int defaultFlags
    ) {
        super();
        this.modifier = modifier;
        this.calendarState = calendarState;
        this.position = position;
        this.enabled = enabled;
        this.expanded = expanded;
        this.contentPadding = contentPadding;
        this.locationProvider = locationProvider;
        this.viewportInsets = viewportInsets;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.footerContent = footerContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // ORing with 1 sets bit 0 of the first word, so changed 6 becomes 7, before the word is
        // normalised.
        final int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        final int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed1);
        final int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.defaultFlags);
        // The argument order here matches the constructor's parameter order, so adding or
        // reordering a captured value means changing both places and the render signature.
        MapLibreComposeHelpers.render(modifier, this.calendarState, this.position, this.enabled, this.expanded, this.contentPadding, this.locationProvider, this.viewportInsets, this.headerContent, this.itemContent, this.footerContent, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
