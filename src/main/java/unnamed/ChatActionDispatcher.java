/*
 * One Function1 whose behavior is fixed by the selector given at construction; each call casts its
 * argument to the type its case expects, so a mismatched argument throws ClassCastException. Cases
 * 0 to 3 forward to chat routing, request and text helpers, 4 to 6 fill keyframe configs, 8
 * disables a toggle node, and 11 onward pick palettes, tones or contrast levels for a chart spec.
 */
package unnamed;

import com.sollavik.ancode.api_contract.Route;
import com.sollavik.ancode.feature.chat.ChatScreenKt;
import com.sollavik.ancode.feature.chat.ChatTtsClientKt;
import com.sollavik.ancode.feature.chat.ChatViewModelKt;
import com.sollavik.ancode.feature.chat.MessageContentBlock;

import io.ktor.network.tls.cipher.CipherUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatActionDispatcher implements Function1 {
    public final int selector;

    public ChatActionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.selector) {
            case 0:
                return ChatScreenKt.handleRoute((Route) p);
            case 1:
                return ChatTtsClientKt.buildSpeechRequest((JsonBuilder) p);
            case 2:
                return ChatViewModelKt.buildChatRequest((JsonBuilder) p);
            case 3:
                return ChatViewModelKt.textOf((MessageContentBlock.Text) p);
            case 4: {
                KeyframesConfig config = (KeyframesConfig) p;
                // Keyframe cases set a 300 ms duration and then add entries through at.
                config.durationMillis = 300;
                config.at(0.1F, 300);
                return Unit.INSTANCE;
            }
            case 5: {
                KeyframesConfig config = (KeyframesConfig) p;
                config.durationMillis = 300;
                EasingCurve easing = EasingDefaults.standard;
                // Both entries share the standard easing curve.
                config.at(0.85F, 200).easing = easing;
                config.at(0.803F, 300).easing = easing;
                return Unit.INSTANCE;
            }
            case 6: {
                KeyframesConfig config = (KeyframesConfig) p;
                config.durationMillis = 300;
                config.at(0.1F, 300);
                return Unit.INSTANCE;
            }
            case 7:
                return Unit.INSTANCE;
            case 8: {
                ToggleNode node = (ToggleNode) p;
                // After disabling the node, its owner is invalidated and false is returned.
                node.enabled = false;
                NodeOwners.requireOwner(node).invalidate();
                return Boolean.FALSE;
            }
            case 9:
                SemanticsProperties.setRole((SemanticsReceiver) p, 1);
                return Unit.INSTANCE;
            case 10:
                return CipherUtilsKt.a((HandshakeSignatureData) p);
            case 11:
                // From here cases run in groups of palette, tone and contrast levels: 11 to 13, 14
                // to 16, 17 to 19 and 20 to 22 each pick a palette, a tone from the spec's flags
                // and a fixed ContrastLevels set.
                return ((ChartSpec) p).primaryPalette;
            case 12:
                // This tone depends on the variant rather than the dark flag.
                return ((ChartSpec) p).variant == SchemeVariant.MONOCHROME ? 30.0 : 80.0;
            case 13:
                return new ContrastLevels(1.0, 1.0, 3.0, 4.5);
            case 14:
                return ((ChartSpec) p).primaryPalette;
            case 15:
                return ((ChartSpec) p).isDark ? 24.0 : 98.0;
            case 16:
                return new ContrastLevels(3.0, 4.5, 7.0, 7.0);
            case 17:
                return ((ChartSpec) p).secondaryPalette;
            case 18:
                return ((ChartSpec) p).isDark ? 30.0 : 80.0;
            case 19:
                return new ContrastLevels(1.0, 1.0, 3.0, 4.5);
            case 20:
                return ((ChartSpec) p).neutralPalette;
            case 21:
                // The test is negated, so a light spec gets 40.0 and a dark one 80.0.
                return !((ChartSpec) p).isDark ? 40.0 : 80.0;
            case 22:
                return new ContrastLevels(3.0, 4.5, 7.0, 7.0);
            case 23:
                return ((ChartSpec) p).neutralPalette;
            case 24:
                return ((ChartSpec) p).isDark ? 6.0 : 98.0;
            case 25:
                return ((ChartSpec) p).isDark ? 20.0 : 100.0;
            case 26:
                // Cases 26 and 27 ignore the argument; 26 reads the shared base color source.
                return DynamicColorDefaults.baseColor.get();
            case 27:
                return new ContrastLevels(4.5, 7.0, 11.0, 21.0);
            case 28:
                return ((ChartSpec) p).neutralPalette;
            // Selector 29 and any other unmatched value, negatives included, land here and expect
            // a ChartSpec; a light spec gives 90.0, a dark one 30.0.
            default:
                return !((ChartSpec) p).isDark ? 90.0 : 30.0;
        }
    }
}
