/*
 * Composable page callback that renders one page of a DismissScheduler's entries from the page
 * number, composer and changed flags. It remembers a per-page offset and an effect, then builds
 * color set, shape drawer and color locals from the entry's toast. It then composes ContentLambda4
 * with every captured field. When the flags show nothing changed and the composer allows it, the
 * callback skips to the group end instead.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class PagerItemContent implements Function3 {
    public final DismissScheduler pages;
    public final Function3 itemHeader;
    public final Function3 itemContent;
    public final Function3 itemFooter;
    public final Function4 pageScope;
    public final int pageIndex;
    public final Function3 placeholder;
    public final boolean isLoaded;
    public final int startIndex;
    public final float fraction;
    public final long timeA;
    public final long timeB;
    public final Function3 leading;
    public final Function3 trailing;
    public final LongCombiner colorScheme;
    public final int spacing;
    public final int columns;
    public final SpacingCalculator shape;
    public final MapHolder theme;
    public final Function3 header;
    public final Function3 footer;
    public final Function3 empty;
    public final Function4 overlay;

    public PagerItemContent(
            DismissScheduler pages,
            Function3 itemHeader, Function3 itemContent, Function3 itemFooter,
            Function4 pageScope, int pageIndex, Function3 placeholder,
            boolean isLoaded, int startIndex, float fraction,
            long timeA, long timeB, Function3 leading,
            Function3 trailing, LongCombiner colorScheme, int spacing,
            int columns, SpacingCalculator shape, MapHolder theme,
            Function3 header, Function3 footer, Function3 empty, Function4 overlay) {
        this.pages = pages;
        this.itemHeader = itemHeader;
        this.itemContent = itemContent;
        this.itemFooter = itemFooter;
        this.pageScope = pageScope;
        this.pageIndex = pageIndex;
        this.placeholder = placeholder;
        this.isLoaded = isLoaded;
        this.startIndex = startIndex;
        this.fraction = fraction;
        this.timeA = timeA;
        this.timeB = timeB;
        this.leading = leading;
        this.trailing = trailing;
        this.colorScheme = colorScheme;
        this.spacing = spacing;
        this.columns = columns;
        this.shape = shape;
        this.theme = theme;
        this.header = header;
        this.footer = footer;
        this.empty = empty;
        this.overlay = overlay;
    }

    @Override
    public Object invoke(Object pageArg, Object composerArg, Object changedArg) {
        Integer page = (Integer)pageArg;
        int pageNumber = page;
        UiComposer composer = (UiComposer)composerArg;
        int changed = (Integer)changedArg;
        Integer zero = 0;
        // If neither bit 2 nor bit 4 (mask 6) is set, the page number's change state is looked up:
        // 4 if it changed, 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl)composer).changedInt(pageNumber) ? 4 : 2;
        }

        // Work is skippable only when bits 2 and 16 are set and bit 1 is clear; e.g. changed 18
        // gives 18 & 0x13 = 18, so shouldRun is false, while changed 19 or 2 runs.
        boolean shouldRun = (changed & 0x13) != 18;
        UiComposerImpl impl = (UiComposerImpl)composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            DismissScheduler pages = this.pages;
            SnapshotStateList entries = pages.entries;
            // The page number must be a valid index into entries.
            StatefulToast entry = (StatefulToast)entries.get(pageNumber);
            TimedKey key = entry.toast;
            // The two rememberedValue reads take successive remembered slots, so their order must
            // stay fixed between compositions. The first slot is filled once with a value created
            // from 0.
            Object remembered = impl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.c.f(0);
                impl.updateRememberedValue(remembered);
            }

            ObservableIntValue offset = (ObservableIntValue) remembered;
            Integer lastIndex = CollectionsKt.getLastIndex(entries);
            // The effect is rebuilt when the scheduler object changed or when the page number's
            // flag bits (mask 0xe) equal 4, the value set above when it differs from the last
            // call.
            boolean invalid = impl.changedObject(pages) | ((changed & 0xe) == 4);
            Object effect = impl.rememberedValue();
            if (invalid || effect == empty) {
                effect = new PlaybackCoroutine(pages, pageNumber, offset, null, 3);
                impl.updateRememberedValue(effect);
            }

            TextFieldDialogEffect.runEffect(lastIndex, page, (Function2)effect, impl);
            // Count of entries after this page, less the offset; e.g. with 5 entries (last index
            // 4), page 1 and offset 0, remaining is 3.
            int remaining = CollectionsKt.getLastIndex(entries) - pageNumber - ((IntStateImpl)offset).getIntValue();
            ModifierNode2[] provided = new ModifierNode2[3];
            // Each local comes from calling a captured lambda with the entry's toast, the composer
            // and 0 flags. Colors and shapes are also handed to ContentLambda4.
            ColorSet colors = (ColorSet)this.itemHeader.invoke(key, impl, zero);
            ShapeDrawer shapes = (ShapeDrawer)this.itemContent.invoke(key, impl, zero);
            Color2 color = (Color2)this.itemFooter.invoke(key, impl, zero);
            long colorValue = color.value;
            provided[0] = ThemeLocals.LOCAL_COLOR_SET.provide(colors);
            provided[1] = ThemeLocals.LOCAL_SHAPE_DRAWER.provide(shapes);
            provided[2] = ThemeLocals.LOCAL_COLOR.provide(color);
            // Wraps ContentLambda4 in a keyed lambda and composes it with the three locals in
            // scope.
            BitmapUtils.provideValues(provided, ComposableLambdas.keyedLambda(-2078282134, new ContentLambda4(this.pageScope, entry, pages, key, remaining, this.pageIndex, this.placeholder, this.isLoaded, this.startIndex, this.fraction, this.timeA, this.timeB, this.leading, this.trailing, this.colorScheme, this.spacing, this.columns, this.shape, this.theme, colors, shapes, this.header, this.footer, this.empty, this.overlay), impl), impl, 48);
        } else {
            // Nothing relevant changed and skipping is allowed, so the group's previous output is
            // kept.
            impl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
