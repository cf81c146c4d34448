package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Attaches the stored link styles to a link item in a text range when that item has no resolved
 * value yet. For a LinkItem or SpanLinkItem whose resolved field is null, it returns a copy of the
 * range holding a new item of the same kind, with the same text and style plus the stored styles.
 * Any other range is returned as the same object.
 */
public final class UpdateTransform implements Function1 {
    public final int kind;
    public final LinkStyleSpec transform;

    public UpdateTransform(LinkStyleSpec linkStyles, int i) {
        this.kind = i;
        this.transform = linkStyles;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Range3 range3 = (Range3) obj;
                // Only this branch checks the range for null up front; the default branch fails
                // later, when it reads item.
                range3.getClass();
                Item item = (Item) range3.item;
                if (item instanceof LinkItem) {
                    LinkItem linkItem = (LinkItem) item;
                    if (linkItem.resolved == null) {
                        String str = linkItem.text;
                        LinkStyle linkStyle = linkItem.style;
                        // The copy holds a new LinkItem, so the original range and item stay
                        // unmodified.
                        return Range3.copy(range3, new LinkItem(str, this.transform, linkStyle), 0, 0, 14);
                    }
                }
                if (item instanceof SpanLinkItem) {
                    SpanLinkItem spanLinkItem = (SpanLinkItem) item;
                    if (spanLinkItem.resolved == null) {
                        String str2 = spanLinkItem.text;
                        LinkStyle linkStyle = spanLinkItem.style;
                        return Range3.copy(range3, new SpanLinkItem(str2, this.transform, linkStyle), 0, 0, 14);
                    }
                }
                // A range whose link is already resolved, or whose item is not a link, is returned
                // unchanged; a LinkItem with a non-null resolved value is one example.
                return range3;
            default:
                Range3 range32 = (Range3) obj;
                Item item2 = (Item) range32.item;
                if (item2 instanceof LinkItem) {
                    LinkItem linkItem2 = (LinkItem) item2;
                    if (linkItem2.resolved == null) {
                        String str3 = linkItem2.text;
                        LinkStyle linkStyle2 = linkItem2.style;
                        return Range3.copy(range32, new LinkItem(str3, this.transform, linkStyle2), 0, 0, 14);
                    }
                }
                if (item2 instanceof SpanLinkItem) {
                    SpanLinkItem spanLinkItem2 = (SpanLinkItem) item2;
                    if (spanLinkItem2.resolved == null) {
                        String str4 = spanLinkItem2.text;
                        LinkStyle linkStyle3 = spanLinkItem2.style;
                        return Range3.copy(range32, new SpanLinkItem(str4, this.transform, linkStyle3), 0, 0, 14);
                    }
                }
                // Same result as kind 0 for any non-null range.
                return range32;
        }
    }
}
