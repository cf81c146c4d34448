/*
 * Maps an integer id, fixed at construction, to one of many three-argument composable bodies. Ids
 * 0 through 20 cast the three arguments to the types the target expects and forward them to
 * functions in screen and component files. Ids 21 through 28 and the default branch take a
 * MarkdownComponentModel and settle the change bits in the third argument. They then either render
 * one kind of markdown element, styled from the model's typography, or call b0. Any id outside 0
 * to 28 lands in the default branch, which renders a second-level heading.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.calendar.ComposableSingletons$HeatmapKt;
import com.sollavik.ancode.feature.chat.components.ComposableSingletons$FileCardKt;
import com.sollavik.ancode.screen.ComposableSingletons$HealthDashboardScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$HealthDeviceSelectScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$KeepAliveScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$MapTrackRecordsScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$MapTrackScreenKt;
import com.sollavik.ancode.screen.family.ComposableSingletons$FamilyScaffoldKt;
import com.sollavik.ancode.screen.family.ComposableSingletons$FamilyScanScreenKt;
import com.sollavik.ancode.screen.family.ComposableSingletons$FamilyShareSettingsScreenKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ComposableLambdaDispatcher implements Function3 {
    /**
     * This id selects the branch in invoke and never changes after construction; every value
     * outside 0 to 28 takes the default branch.
     */
    public final int id;

    public ComposableLambdaDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts its arguments directly. A wrong type throws ClassCastException, and a
        // null third argument fails when it is unboxed to an int.
        switch (this.id) {
            case 0:
                // Ids 0 to 20 return whatever the target function returns and add no logic of
                // their own.
                return ComposableSingletons$FamilyScaffoldKt.scaffoldBody((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$FamilyScanScreenKt.scanBody((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$FamilyShareSettingsScreenKt.settingsHeader((ColumnContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$FamilyShareSettingsScreenKt.settingsSection((ColumnContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$FamilyShareSettingsScreenKt.settingsFooter((ColumnContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$FamilyShareSettingsScreenKt.settingsActions((ColumnContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$FileCardKt.cardRow((ViewportInsets) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$HealthDashboardScreenKt.dashboardHeaderItem((ListItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$HealthDashboardScreenKt.dashboardFooterItem((ListItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$HealthDashboardScreenKt.dashboardRow((ViewportInsets) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                return ComposableSingletons$HealthDeviceSelectScreenKt.deviceListItem((ListItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return ComposableSingletons$HealthDeviceSelectScreenKt.deviceSelectBody((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                return ComposableSingletons$HeatmapKt.heatmapLegend((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                return ComposableSingletons$KeepAliveScreenKt.keepAliveHeader((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                return ComposableSingletons$KeepAliveScreenKt.keepAliveBody((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 15:
                return ComposableSingletons$MapTrackRecordsScreenKt.recordListItem((ListItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 16:
                return ComposableSingletons$MapTrackRecordsScreenKt.recordsBody((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 17:
                return ComposableSingletons$MapTrackScreenKt.trackTopBar((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 18:
                return ComposableSingletons$MapTrackScreenKt.trackControls((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 19:
                return ComposableSingletons$MapTrackScreenKt.trackStats((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 20:
                return ComposableSingletons$MapTrackScreenKt.trackActions((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 21: {
                // Ids 21 to 28 and the default all read the same three fields of the model:
                // content, node and typography.
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // When neither the 2 bit nor the 4 bit is set (mask 6), one of them is filled in
                // from h(model): 4 when it returns true, 2 when false. A caller that already sets
                // either bit skips the h call.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).h(model) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when changed & 19 equals 18, that is, the 2
                // and 16 bits are set and the 1 and 4 bits are clear. For example, changed 18
                // gives false, changed 20 gives 16 and so true, and changed 2 gives true. When Y
                // returns true the element is drawn; otherwise b0 is called.
                if (composerImpl.Y(changed & 1, (changed & 19) != 18)) {
                    // Only this branch runs the content through UiUtils.cleanText with the node
                    // before display; the text style comes from typography.text.
                    MarkdownTextContent.show(UiUtils.cleanText(model.node, model.content), model.node, null, ((MarkdownTypography) model.typography).text, composerImpl, 0, 4);
                } else {
                    composerImpl.b0();
                }
                // Every markdown branch returns Unit, whether it draws anything or not.
                return Unit.INSTANCE;
            }
            case 22: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).h(model) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Y(changed & 1, (changed & 19) != 18)) {
                    // Renders a paragraph with typography.paragraph and passes null for the three
                    // slots after the style.
                    MarkdownParagraphContent.show(model.content, model.node, ((MarkdownTypography) model.typography).paragraph, null, null, null, composerImpl, 0, 56);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Draws nothing and never reads the first argument. It checks the change bits with
                // mask 17 against 16 and calls b0 when Y returns false. For example, changed 16
                // gives false, while changed 17 gives 17 and so true.
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.Y(changed & 1, (changed & 17) != 16)) {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).h(model) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Y(changed & 1, (changed & 19) != 18)) {
                    // Renders the raw content through composeTextField with the text style, unlike
                    // id 21, which cleans the content first.
                    CommonUtils.composeTextField(model.content, model.node, ((MarkdownTypography) model.typography).text, null, composerImpl, 0, 8);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).h(model) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Y(changed & 1, (changed & 19) != 18)) {
                    TreeNode node = model.node;
                    String content = model.content;
                    // The alert kind comes from the node's child of kind alertType, if it has one.
                    TreeNode typeNode = LocalsUtil.findChildOfType(node, MarkdownTokenKinds.alertType);
                    AlertType alertType = null;
                    if (typeNode != null) {
                        // The child's text is trimmed before matching, so " Tip " is compared as
                        // "Tip".
                        String label = StringsKt.trim(LocalsUtil.getTextInNode(typeNode, content).toString()).toString();
                        // Match the alert label against the known alert types, ignoring case
                        Iterator iterator = AlertType.entries.iterator();
                        while (iterator.hasNext()) {
                            AlertType candidate = (AlertType) iterator.next();
                            // Matching ignores case and the first match wins: with an entry
                            // labelled "TIP", the text "tip" selects it and the loop stops.
                            if (StringsKt.equals(candidate.label, label, true)) {
                                alertType = candidate;
                                break;
                            }
                        }
                    }
                    // When there is no type child or no label matches, the type falls back to
                    // NOTE, so an alert always renders with some type.
                    if (alertType == null) {
                        alertType = AlertType.NOTE;
                    }
                    // The title style comes from typography.alertTitle; the two nulls and 0L are
                    // passed unchanged for every alert.
                    MarkdownAlertContent.show(model.content, model.node, alertType, null, null, 0L, ((MarkdownTypography) model.typography).alertTitle, composerImpl, 0);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).h(model) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Y(changed & 1, (changed & 19) != 18)) {
                    // Ids 26 and 27 differ only in the callee, codeFence here and codeBlock in id
                    // 27, and both use typography.code.
                    ColorUtils2.codeFence(model.content, model.node, ((MarkdownTypography) model.typography).code, null, composerImpl, 0);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).h(model) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Y(changed & 1, (changed & 19) != 18)) {
                    ColorUtils2.codeBlock(model.content, model.node, ((MarkdownTypography) model.typography).code, null, composerImpl, 0);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).h(model) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Y(changed & 1, (changed & 19) != 18)) {
                    // Id 28 and the default both use LabeledTextComponent and differ only in
                    // style: heading1 here, heading2 in the default.
                    CommonUtilsKt.LabeledTextComponent(model.content, model.node, ((MarkdownTypography) model.typography).heading1, null, composerImpl, 0, 8);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This branch is reached for id 29 and for every other id not listed above,
                // including negative ones.
                MarkdownComponentModel model = (MarkdownComponentModel) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).h(model) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Y(changed & 1, (changed & 19) != 18)) {
                    CommonUtilsKt.LabeledTextComponent(model.content, model.node, ((MarkdownTypography) model.typography).heading2, null, composerImpl, 0, 8);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
