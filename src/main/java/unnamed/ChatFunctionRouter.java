/*
 * Packs many single-argument callbacks into one Function1 type: the index fixed at construction
 * picks which branch invoke runs, and the argument is cast to whatever that branch expects.
 * Branches 0 to 14 forward to chat input, screen, speech and view-model functions. Branches 15 to
 * 17 fill keyframe builders, 18 to 21 handle dispatchers, gated callbacks and byte sinks, and the
 * rest read values from a SchemeInput.
 */
package unnamed;

import com.sollavik.ancode.api_contract.Route;
import com.sollavik.ancode.feature.chat.ChatScreenKt;
import com.sollavik.ancode.feature.chat.ChatTtsClientKt;
import com.sollavik.ancode.feature.chat.ChatViewModelKt;
import com.sollavik.ancode.feature.chat.MessageContentBlock;
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState;
import com.sollavik.ancode.feature.chat.components.ChatInputKt;

import io.ktor.network.tls.cipher.CipherUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatFunctionRouter implements Function1 {
  /**
   * Chooses the branch; it is final, so each instance runs the same case on every call.
   */
  public final int index;

  public ChatFunctionRouter(int index) {
    this.index = index;
  }

  @Override
  public Object invoke(Object obj) {
    // An argument of the wrong type for the chosen index fails with ClassCastException. Any index
    // above 28, not only 29, falls to the default branch and so expects a SchemeInput.
    switch (index) {
      case 0:
        return ChatInputKt.onInputTextChanged((String) obj);
      case 1:
        return ChatInputKt.onAttachmentsUpdated((List<ChatAttachmentUiState>) obj);
      case 2:
        return ChatInputKt.onInputAttachmentsChanged((List<ChatAttachmentUiState>) obj);
      case 3:
        return ChatInputKt.onAttachmentStateChanged((ChatAttachmentUiState) obj);
      case 4:
        return ChatInputKt.onAttachmentSelected((ChatAttachmentUiState) obj);
      case 5:
        return ChatInputKt.onAttachmentsChanged((List<ChatAttachmentUiState>) obj);
      case 6:
        return ChatInputKt.onAttachmentRemoved((List<ChatAttachmentUiState>) obj);
      case 7:
        return ChatScreenKt.ignoreLong((Long) obj);
      case 8:
        return ChatScreenKt.onTextEntered((String) obj);
      case 9:
        return ChatScreenKt.onDraftChanged((String) obj);
      case 10:
        return ChatScreenKt.onSearchChanged((String) obj);
      case 11:
        return ChatScreenKt.onRouteNavigated((Route) obj);
      case 12:
        return ChatTtsClientKt.configureTtsJson((SettingsBuilder) obj);
      case 13:
        return ChatViewModelKt.configureChatJson((SettingsBuilder) obj);
      case 14:
        return ChatViewModelKt.textContent((MessageContentBlock.Text) obj);
      case 15:
        // Branches 15 and 17 do the same thing: a 300 ms duration with one keyframe at 0.1f at
        // time 300.
        KeyframeBuilder builder = (KeyframeBuilder) obj;
        builder.durationMillis = 300;
        builder.keyframe(0.1f, 300);
        return Unit.INSTANCE;
      case 16:
        KeyframeBuilder builder2 = (KeyframeBuilder) obj;
        builder2.durationMillis = 300;
        // The keyframe at 0.85f, time 200, gets EasingCurves.STANDARD, and the assignment's value
        // is reused so the keyframe at time 300 shares the same easing object.
        CubicBezierEasing easing = (CubicBezierEasing) (builder2.keyframe(0.85f, 200).easing = EasingCurves.STANDARD);
        builder2.keyframe(0.803f, 300).easing = easing;
        return Unit.INSTANCE;
      case 17:
        KeyframeBuilder builder3 = (KeyframeBuilder) obj;
        builder3.durationMillis = 300;
        builder3.keyframe(0.1f, 300);
        return Unit.INSTANCE;
      case 18:
        EventDispatcher dispatcher = (EventDispatcher) obj;
        return Unit.INSTANCE;
      case 19:
        Supplier4 supplier = (Supplier4) obj;
        GatedCallback call = (GatedCallback) supplier;
        // Clears the suppressed flag before flushing the callback's node; this branch always
        // answers Boolean.FALSE.
        call.suppressed = false;
        NodeLookup.asNode(call).flush();
        return Boolean.FALSE;
      case 20:
        PropertyTable.setFlag((EventDispatcher) obj, 1);
        return Unit.INSTANCE;
      case 21:
        return CipherUtilsKt.a((ByteSink2) obj);
      case 22:
        SchemeInput input = (SchemeInput) obj;
        return input.primaryTone;
      case 23:
        SchemeInput input2 = (SchemeInput) obj;
        // Worked case: a MONOCHROME style gives 30.0, and any other style gives 80.0.
        return (input2.style == PaletteStyle.MONOCHROME) ? 30.0 : 80.0;
      case 24:
        SchemeInput input3 = (SchemeInput) obj;
        return new ContrastCurve(1.0, 1.0, 3.0, 4.5);
      case 25:
        SchemeInput input4 = (SchemeInput) obj;
        return input4.primaryTone;
      case 26:
        SchemeInput input5 = (SchemeInput) obj;
        // Dark input gives 24.0 and light input gives 98.0, whereas the default branch gives 30.0
        // and 80.0 for the same test.
        return (input5.isDark) ? 24.0 : 98.0;
      case 27:
        SchemeInput input6 = (SchemeInput) obj;
        return new ContrastCurve(3.0, 4.5, 7.0, 7.0);
      case 28:
        SchemeInput input7 = (SchemeInput) obj;
        return input7.secondaryTone;
      default:
        SchemeInput input8 = (SchemeInput) obj;
        return (input8.isDark) ? 30.0 : 80.0;
    }
  }
}
