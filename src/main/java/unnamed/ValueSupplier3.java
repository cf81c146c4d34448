/*
 * Supplies serializers, and in one case a SettingsStore, for a kind chosen at construction. Kinds
 * 0 to 2 ask route types for their serializers. The other kinds wrap element serializers into list
 * serializers or string-keyed map serializers, or build an enum serializer over guard condition
 * values. Outside kinds 0 to 2, every call creates a new object, so callers that need one shared
 * instance must cache the result.
 */
package unnamed;

import com.sollavik.ancode.api_contract.Route;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$Click$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$OnComplete$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$OnLoopComplete$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$PointerDown$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$PointerEnter$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$PointerExit$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$PointerMove$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$PointerUp$$serializer;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ValueSupplier3 implements Function0 {
    /**
     * Values above 28 or below 0 reach the default branch. It returns a list serializer for
     * ItemAction, the same as kinds 20 to 27.
     */
    public final int kind;

    public ValueSupplier3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Route.PrivacyPolicyKey.createSerializer();
            case 1:
                return Route.ScanDevice.createSerializer();
            case 2:
                return Route.UsageBillsKey.createSerializer();
            case 3:
                // Kind 3 returns a fresh SettingsStore rather than a serializer, so the caller
                // must know which kind it built.
                return new SettingsStore();
            case 4:
                return new ArrayListSerializer(StateMachineNode.Companion.serializer());
            case 5:
                return new ArrayListSerializer(SMInteraction$PointerUp$$serializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(SMInteraction$PointerEnter$$serializer.INSTANCE);
            case 7:
                return new ArrayListSerializer(SMInteraction$PointerExit$$serializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(SMInteraction$PointerMove$$serializer.INSTANCE);
            case 9:
                // Kinds 9, 10, 13 and 14 produce maps keyed by String, and their values use the
                // given element serializer.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, SMInteraction$OnComplete$$serializer.INSTANCE);
            case 10:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, SMInteraction$OnLoopComplete$$serializer.INSTANCE);
            case 11:
                return new ArrayListSerializer(GradientStop.Companion.serializer());
            case 12:
                return new ArrayListSerializer(ColorStop2.Companion.serializer());
            case 13:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StateMachineNode.Companion.serializer());
            case 14:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ColorStop2.Companion.serializer());
            case 15:
                return new ArrayListSerializer(SMInteraction$Click$$serializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(SMInteraction$PointerDown$$serializer.INSTANCE);
            case 17:
                // Kinds 17 to 19 build identical enum serializers over all GuardConditionType
                // values under the same serial name.
                return new EnumSerializer("io.github.alexzhirkevich.compottie.statemachine.SMGuardCondition", GuardConditionType.values());
            case 18:
                return new EnumSerializer("io.github.alexzhirkevich.compottie.statemachine.SMGuardCondition", GuardConditionType.values());
            case 19:
                return new EnumSerializer("io.github.alexzhirkevich.compottie.statemachine.SMGuardCondition", GuardConditionType.values());
            case 20:
                return new ArrayListSerializer(ItemAction.Companion.serializer());
            case 21:
                return new ArrayListSerializer(ItemAction.Companion.serializer());
            case 22:
                return new ArrayListSerializer(ItemAction.Companion.serializer());
            case 23:
                return new ArrayListSerializer(ItemAction.Companion.serializer());
            case 24:
                return new ArrayListSerializer(ItemAction.Companion.serializer());
            case 25:
                return new ArrayListSerializer(ItemAction.Companion.serializer());
            case 26:
                return new ArrayListSerializer(ItemAction.Companion.serializer());
            case 27:
                return new ArrayListSerializer(ItemAction.Companion.serializer());
            case 28:
                // Kind 28 is the only one with Matcher2 elements.
                return new ArrayListSerializer(Matcher2.Companion.serializer());
            default:
                return new ArrayListSerializer(ItemAction.Companion.serializer());
        }
    }
}
