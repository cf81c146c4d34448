/*
 * Dispatches a three-argument composable call to one of many bodies picked by an integer fixed at
 * construction, so one class serves many distinct content lambdas. Most bodies written inline take
 * a MarkdownComponentModel, the Composer and a changed-bits Integer. They fold the model's change
 * status into those bits, then either draw one markdown element with a style from the model's
 * typography or skip the composer group. The remaining variants forward the same three arguments
 * to helper functions elsewhere, casting the first to the scope or value type each helper expects
 * and returning its result.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.ComposableSingletons$MarkdownContentKt;
import com.sollavik.ancode.common.ui_components.utils.ComposableSingletons$PageUtilsKt;
import com.sollavik.ancode.feature.chat.components.ComposableSingletons$MessageTimeNodeKt;
import com.sollavik.ancode.screen.notice.ComposableSingletons$NoticePermissionGuideKt;
import com.sollavik.ancode.screen.plan.ComposableSingletons$PayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableRouter implements Function3 {
    /**
     * Fixed per instance; each value from 0 to 28 has its own case, and every other value,
     * negative ones included, reaches the default footer item.
     */
    public final int variant;

    public ComposableRouter(int variant) {
        this.variant = variant;
    }

    /**
     * Arguments are cast per variant, so a wrong type throws ClassCastException, and the inline
     * bodies unbox obj3, so a null there throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                // The cast to MarkdownComponentModel happens before any change check, so a wrong
                // first argument fails even when the group would be skipped.
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Bits 2 and 4 of changed hold the model's state; if neither is set, the composer
                // is asked whether the model differs from last time and 4 (differs) or 2 (same) is
                // OR-ed in, so 16 with an unchanged model becomes 18.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                // shouldRun is false only when bit 16 is set, the model is the same and bit 1 is
                // clear: 18 & 0x13 is 18, while 19 gives 19 and 20 (model differs) gives 16.
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                // Bit 1 reaches shouldExecute separately from shouldRun, and when it answers false
                // nothing is drawn and the group is skipped instead.
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Heading levels do not follow variant order: 2 draws h1, 5 h2, 0 h3, 1 h4, 3
                    // h5 and 4 h6.
                    CommonUtilsKt.LabeledTextComponent(model.content, model.node, ((MarkdownTypography) model.typography).h3, null, impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                // Inline bodies return Unit.INSTANCE whether they drew or skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    CommonUtilsKt.LabeledTextComponent(model.content, model.node, ((MarkdownTypography) model.typography).h4, null, impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Only the h1 and h2 variants, 2 and 5, pass PaintFactory.HEADER_CONTENT_TYPE
                    // with trailing 0, 0, while variants 0, 1, 3 and 4 pass null with trailing 0,
                    // 8, so the two top levels are the only ones given that content type.
                    CommonUtilsKt.LabeledTextComponent(model.content, model.node, ((MarkdownTypography) model.typography).h1, PaintFactory.HEADER_CONTENT_TYPE, impl, 0, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    CommonUtilsKt.LabeledTextComponent(model.content, model.node, ((MarkdownTypography) model.typography).h5, null, impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    CommonUtilsKt.LabeledTextComponent(model.content, model.node, ((MarkdownTypography) model.typography).h6, null, impl, 0, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    CommonUtilsKt.LabeledTextComponent(model.content, model.node, ((MarkdownTypography) model.typography).h2, PaintFactory.HEADER_CONTENT_TYPE, impl, 0, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Block quotes use the typography's quote style and, like every other
                    // non-heading body, pass one trailing 0 after the composer instead of a pair.
                    MarkdownBlockquoteKt.renderQuote(model.content, model.node, ((MarkdownTypography) model.typography).quote, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    MarkdownParagraphKt.MarkdownParagraph(model.content, model.node, null, ((MarkdownTypography) model.typography).paragraph, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    String content = model.content;
                    MarkdownNode node = model.node;
                    TextStyle orderedStyle = ((MarkdownTypography) model.typography).ordered;
                    Integer depth = null;
                    // The depth comes from model.extras under markdown_list_depth; a missing entry
                    // or any non-Integer value, even a Long 2, leaves depth null and the list is
                    // drawn at depth 0.
                    Object depthValue = model.extras.get("markdown_list_depth");
                    if (depthValue instanceof Integer) {
                        depth = (Integer) depthValue;
                    }
                    // A stored Integer depth, negative or not, is passed on unchanged; only a
                    // missing or non-Integer value is replaced by 0.
                    MarkdownListKt.MarkdownOrderedList(content, node, orderedStyle, depth != null ? depth.intValue() : 0, null, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    String content = model.content;
                    MarkdownNode node = model.node;
                    TextStyle bulletStyle = ((MarkdownTypography) model.typography).bullet;
                    Integer depth = null;
                    // Bullet lists read their depth exactly as ordered lists do in variant 8, with
                    // the same key and the same 0 fallback.
                    Object depthValue = model.extras.get("markdown_list_depth");
                    if (depthValue instanceof Integer) {
                        depth = (Integer) depthValue;
                    }
                    MarkdownListKt.MarkdownBulletList(content, node, bulletStyle, depth != null ? depth.intValue() : 0, null, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Variants 10 and 11 pass only content and node, taking no style from
                    // model.typography, so typography changes cannot reach them through this call.
                    ValueFactory.displayLabel(model.content, model.node, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    MarkdownInlinesKt.renderCode(model.content, model.node, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Variant 12 never reads obj, so no change check is made for it and the mask drops
                // bits 2 and 4: with 0x11 against 16, only bit 16 set with bit 1 clear makes
                // shouldRun false, so 16 skips the draw test and 17 does not.
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // The indicator box spans the full width through fillMaxWidth with fraction
                    // 1.0F on the default modifier, and its other arguments are constants.
                    SharedUtils.IndicatorBox(0.0F, 6, 6, 0L, impl, SizeModifiers.fillMaxWidth(ModifierCompanion.DEFAULT, 1.0F));
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13:
                // Variants 13 to 15 return whatever the markdown content helpers return, with no
                // change check here; 14 needs a String as obj, whereas 13 and 15 need a model.
                return ComposableSingletons$MarkdownContentKt.blockContent((MarkdownComponentModel) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                return ComposableSingletons$MarkdownContentKt.imageContent((String) obj, (Composer) obj2, (Integer) obj3);
            case 15:
                return ComposableSingletons$MarkdownContentKt.tableContent((MarkdownComponentModel) obj, (Composer) obj2, (Integer) obj3);
            case 16: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // Variants 16 and 17 have identical bodies, both drawing a mention link in the
                    // typography's text style, so either value gives the same output.
                    MarkdownTextKt.renderMentionLink(model.content, model.node, ((MarkdownTypography) model.typography).text, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(model) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    MarkdownTextKt.renderMentionLink(model.content, model.node, ((MarkdownTypography) model.typography).text, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18:
                // Variant 18 needs a ScaleProvider as obj and returns the time node helper's
                // result.
                return ComposableSingletons$MessageTimeNodeKt.timeNodeContent((ScaleProvider) obj, (Composer) obj2, (Integer) obj3);
            case 19: {
                Function2 content = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    // The first argument here is a Function2, so its change bits come from
                    // changedInstance; the rest of the bit test matches the model variants.
                    changed |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRun)) {
                    // The lambda gets changed & 0xe, keeping bits 2, 4 and 8 and dropping bit 1
                    // and bit 16, so 21 becomes 4.
                    content.invoke(impl, changed & 0xe);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:
                // Variants 20 to 28 forward to screen helpers and cast obj to the BoxScope,
                // LazyItemScope or ColumnScope each one expects; a mismatch throws before the
                // helper runs.
                return ComposableSingletons$NoticePermissionGuideKt.permissionGuideOverlayContent((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 21:
                return ComposableSingletons$PageUtilsKt.pageContent((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 22:
                return ComposableSingletons$PayScreenKt.paymentMethodTitleItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 23:
                return ComposableSingletons$PayScreenKt.planItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 24:
                return ComposableSingletons$PayScreenKt.paymentSuccessBox((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 25:
                return ComposableSingletons$PayScreenKt.paymentColumnContent((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                return ComposableSingletons$PayScreenKt.priceItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 27:
                return ComposableSingletons$PayScreenKt.loadingBox((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 28:
                return ComposableSingletons$PayScreenKt.headerColumnContent((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            // Variant 29 and any value outside 0 to 28 land here and must supply a LazyItemScope.
            default:
                return ComposableSingletons$PayScreenKt.footerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
