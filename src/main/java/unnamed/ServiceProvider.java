/*
 * Indexed factory whose invoke returns a value chosen by the index fixed at construction, so a
 * given instance always yields the same kind of value. The values are serializers for blood
 * pressure, Bluetooth device, chat message, chat request and animation-related types. Other
 * indices return chat input callbacks and flags, chat screen actions, an initial calorie detail
 * state, Unit, or the result of the chat TTS client's failure call.
 */
package unnamed;

import com.sollavik.ancode.api_contract.ChatMessageVO;
import com.sollavik.ancode.api_contract.ChatRequest;
import com.sollavik.ancode.api_contract.vo.BloodPressureDetailVO;
import com.sollavik.ancode.feature.chat.ChatScreenKt;
import com.sollavik.ancode.feature.chat.ChatTtsClient;
import com.sollavik.ancode.feature.chat.components.ChatInputKt;
import com.sollavik.ancode.screen.CalorieDetailScreenKt;
import com.sollavik.ancode.screen.device.BluetoothDevice;

import io.github.alexzhirkevich.compottie.internal.assets.CharacterPathSerializer;
import io.github.alexzhirkevich.compottie.internal.helpers.BooleanIntSerializer;
import io.ktor.client.plugins.cache.storage.CacheStorage;
import io.ktor.openapi.Callback;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.CharDirectionality;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ServiceProvider implements Function0 {
    public final int index;

    public ServiceProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 28 select specific values; any other index, including a negative one, falls
        // to the default branch.
        switch (index) {
            case 0:
                return BloodPressureDetailVO.createSerializer();
            case 1:
                return BloodPressureDetailVO.createChildSerializer();
            case 2:
                return BluetoothDevice.createSerializer();
            case 3:
                return BluetoothDevice.createChildSerializer();
            case 4:
                // Builds a list serializer whose element serializer comes from
                // JsonSerializers.Companion. That element serializer is given a contextual
                // serializer for AnimationRendererAlt. The contextual serializer falls back to a
                // polymorphic serializer over the same class and has a contextual Object
                // serializer as its single type-argument serializer.
                JsonSerializersCompanion companion = JsonSerializers.Companion;
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AnimationRendererAlt.class);
                KClass orCreateKotlinClass1 = Reflection.getOrCreateKotlinClass(AnimationRendererAlt.class);
                // The empty annotation array means the polymorphic serializer carries no class
                // annotations. The empty serializer array means the inner contextual serializer
                // has no type arguments, and it also has no fallback.
                Annotation[] annotationArr = new Annotation[0];
                PolymorphicSerializer polymorphicSerializer = new PolymorphicSerializer<>(orCreateKotlinClass1, annotationArr);
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(Object.class);
                KSerializer[] jsonObjectCodecArr = new KSerializer[0];
                return new ArrayListSerializer(companion.serializer(new ContextualSerializer<>(orCreateKotlinClass, polymorphicSerializer, new KSerializer[]{new ContextualSerializer(orCreateKotlinClass2, null, jsonObjectCodecArr)})));
            case 5:
                return new BooleanIntSerializer();
            case 6:
                return CacheStorage.Companion.a();
            case 7:
                return Callback.a();
            case 8:
                // Index 8 yields Unit itself instead of building an object.
                return Unit.INSTANCE;
            case 9:
                return CalorieDetailScreenKt.createInitialState();
            case 10:
                // Indices 10, 11 and 12 make the identical call with null.
                return androidx.compose.runtime.c.e(null);
            case 11:
                return androidx.compose.runtime.c.e(null);
            case 12:
                return androidx.compose.runtime.c.e(null);
            case 13:
                return CharDirectionality.a();
            case 14:
                return new CharacterPathSerializer();
            case 15:
                // Wraps the LayerContent companion serializer in a list serializer, so a whole
                // list of LayerContent entries is serialized at once.
                return new ArrayListSerializer(LayerContent.Companion.serializer());
            case 16:
                // Indices 16 to 22 each call a ChatInputKt member, so each invoke goes back to
                // ChatInputKt instead of returning a stored value.
                return ChatInputKt.onChatInputCleared();
            case 17:
                return ChatInputKt.onAddFileClick();
            case 18:
                return ChatInputKt.onChatInputReset();
            case 19:
                return ChatInputKt.dismissChatInput();
            case 20:
                return ChatInputKt.onChatInputChanged();
            case 21:
                return ChatInputKt.isAddFileEnabled();
            case 22:
                return ChatInputKt.isAddFileVisible();
            case 23:
                return ChatMessageVO.createChildSerializer();
            case 24:
                return ChatRequest.createSerializer();
            case 25:
                return ChatRequest.createChildSerializer();
            case 26:
                return ChatRequest.createListSerializer();
            case 27:
                return ChatScreenKt.noOpAction();
            case 28:
                return ChatScreenKt.noOpUnitAction();
            default:
                return ChatTtsClient.playFailureMessage();
        }
    }
}
