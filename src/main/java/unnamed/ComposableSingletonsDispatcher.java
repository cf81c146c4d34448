/*
 * Lets one Function2 class stand in for many composable lambdas. Each instance carries an integer
 * id, and invoke casts its two arguments to a Composer and an Integer of change flags, then
 * forwards them to the content function that the id selects. Ids 0 to 13 select archive edit
 * screen parts, 14 the blood pressure trend card, 15 and 16 the calorie detail screen, 17 and 18
 * card texts, 19 a charge bottle preview, 20 to 27 chat input parts and 28 the chat tag icon. Any
 * other id renders the default chat screen. The id is fixed at construction, so a given instance
 * always renders the same content.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.cards.ComposableSingletons$CardKt;
import com.sollavik.ancode.common.ui_components.chart.charge.ComposableSingletons$ChargeBottleKt;
import com.sollavik.ancode.feature.auth.screen.ComposableSingletons$ArchiveEditScreenKt;
import com.sollavik.ancode.feature.chat.ComposableSingletons$ChatScreenKt;
import com.sollavik.ancode.feature.chat.components.ComposableSingletons$ChatInputKt;
import com.sollavik.ancode.screen.ComposableSingletons$CalorieDetailScreenKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$BloodPressureTrendCardKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsDispatcher implements Function2 {
    /**
     * Chooses the target function in invoke. Values outside 0 to 28 fall through to the default
     * chat screen rather than failing.
     */
    public final int id;

    public ComposableSingletonsDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Object unitRenderDefaultChatScreen;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) changed;
        // Each case makes exactly one call and then breaks, so one content function runs per
        // invocation and the rest are never touched.
        switch (this.id) {
            // Ids 0 to 13 all route to the archive edit screen: title, navigation icon and actions
            // first, then the field labels in order from name to remark, and the save button at
            // 13.
            case 0:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.titleContent(composer, integer);
                break;
            case 1:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.navigationIconContent(composer, integer);
                break;
            case 2:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.actionsContent(composer, integer);
                break;
            case 3:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.nameLabelContent(composer, integer);
                break;
            case 4:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.genderLabelContent(composer, integer);
                break;
            case 5:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.birthdayLabelContent(composer, integer);
                break;
            case 6:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.heightLabelContent(composer, integer);
                break;
            case 7:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.weightLabelContent(composer, integer);
                break;
            case 8:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.bloodTypeLabelContent(composer, integer);
                break;
            case 9:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.allergyLabelContent(composer, integer);
                break;
            case 10:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.medicalHistoryLabelContent(composer, integer);
                break;
            case 11:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.medicationLabelContent(composer, integer);
                break;
            case 12:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.remarkLabelContent(composer, integer);
                break;
            case 13:
                unitRenderDefaultChatScreen = ComposableSingletons$ArchiveEditScreenKt.saveButtonContent(composer, integer);
                break;
            // 14 is the only id that reaches the blood pressure trend card.
            case 14:
                unitRenderDefaultChatScreen = ComposableSingletons$BloodPressureTrendCardKt.renderBloodPressureTrendCard(composer, integer);
                break;
            // 15 and 16 give the calorie detail screen's title and navigation icon, in the same
            // order as ids 0 and 1 for the archive edit screen.
            case 15:
                unitRenderDefaultChatScreen = ComposableSingletons$CalorieDetailScreenKt.titleContent(composer, integer);
                break;
            case 16:
                unitRenderDefaultChatScreen = ComposableSingletons$CalorieDetailScreenKt.navigationIconContent(composer, integer);
                break;
            // 17 and 18 are the card texts for viewing details and for deleting.
            case 17:
                unitRenderDefaultChatScreen = ComposableSingletons$CardKt.viewDetailsText(composer, integer);
                break;
            case 18:
                unitRenderDefaultChatScreen = ComposableSingletons$CardKt.deleteText(composer, integer);
                break;
            // 19 renders the charge bottle preview.
            case 19:
                unitRenderDefaultChatScreen = ComposableSingletons$ChargeBottleKt.previewContent(composer, integer);
                break;
            // 20 to 27 cover the chat input: the privacy placeholder, the photo, voice, send,
            // stop, keyboard and delete controls, and the input preview at 27.
            case 20:
                unitRenderDefaultChatScreen = ComposableSingletons$ChatInputKt.privacyPlaceholderContent(composer, integer);
                break;
            case 21:
                unitRenderDefaultChatScreen = ComposableSingletons$ChatInputKt.takePhotoButtonContent(composer, integer);
                break;
            case 22:
                unitRenderDefaultChatScreen = ComposableSingletons$ChatInputKt.voiceInputButtonContent(composer, integer);
                break;
            case 23:
                unitRenderDefaultChatScreen = ComposableSingletons$ChatInputKt.sendButtonContent(composer, integer);
                break;
            case 24:
                unitRenderDefaultChatScreen = ComposableSingletons$ChatInputKt.stopButtonContent(composer, integer);
                break;
            case 25:
                unitRenderDefaultChatScreen = ComposableSingletons$ChatInputKt.keyboardIconContent(composer, integer);
                break;
            case 26:
                unitRenderDefaultChatScreen = ComposableSingletons$ChatInputKt.deleteButtonContent(composer, integer);
                break;
            case 27:
                unitRenderDefaultChatScreen = ComposableSingletons$ChatInputKt.ChatInputPreview(composer, integer);
                break;
            // 28 renders the chat tag icon.
            case 28:
                unitRenderDefaultChatScreen = ComposableSingletons$ChatScreenKt.renderTagIcon(composer, integer);
                break;
            // Any id not listed above, including negative ones, lands here. For example, both 29
            // and -1 render the default chat screen instead of throwing, so a wrong id shows up as
            // wrong content rather than as an error.
            default:
                unitRenderDefaultChatScreen = ComposableSingletons$ChatScreenKt.renderDefaultChatScreen(composer, integer);
                break;
        }
        return unitRenderDefaultChatScreen;
    }
}
