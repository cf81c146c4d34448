/*
 * A no-argument factory whose invoke returns a different value for each index:
 * kotlinx.serialization serializers built afresh on every call, a boxed Integer 1, or the results
 * of static helpers from the chat, calorie, cache, camera, text and compose runtime code. The
 * index is fixed at construction, so every call on one instance takes the same branch.
 */
package unnamed;

import androidx.camera.camera2.impl.CameraCallbackMap;

import com.sollavik.ancode.api_contract.ChatMessageVO;
import com.sollavik.ancode.api_contract.ChatRequest;
import com.sollavik.ancode.feature.chat.ChatScreenKt;
import com.sollavik.ancode.feature.chat.ChatTtsClient;
import com.sollavik.ancode.feature.chat.components.ChatInputKt;
import com.sollavik.ancode.screen.CalorieDetailScreenKt;

import io.github.alexzhirkevich.compottie.internal.assets.CharacterPathSerializer;
import io.github.alexzhirkevich.compottie.internal.helpers.BooleanIntSerializer;
import io.ktor.client.plugins.cache.storage.CacheStorage;
import io.ktor.openapi.Callback;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.CharDirectionality;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderFactory implements Function0 {
    /**
     * Values 0 to 28 have their own branches, with 7 to 9 sharing one; any other value, including
     * negatives, falls to the default getPlayErrorMessage call.
     */
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Builds a list serializer of discriminated values whose payload is contextual for
                // PolymorphicPayload, with a polymorphic fallback and one contextual Any type
                // argument.
                DiscriminatedValueFactory factory = DiscriminatedValue.Companion;
                KClass payloadClass = Reflection.getOrCreateKotlinClass(PolymorphicPayload.class);
                KClass polymorphicClass = Reflection.getOrCreateKotlinClass(PolymorphicPayload.class);
                // The polymorphic serializer gets no class annotations, and the Any serializer
                // below gets no type arguments.
                Annotation[] annotations = new Annotation[0];
                PolymorphicSerializer polymorphicSerializer = new PolymorphicSerializer<>(polymorphicClass, annotations);
                KClass anyClass = Reflection.getOrCreateKotlinClass(Object.class);
                KSerializer[] noArguments = new KSerializer[0];
                // With a null fallback, this Any serializer works only if the serializers module
                // registers a contextual serializer for Any.
                KSerializer[] typeArguments = {new ContextualSerializer<>(anyClass, null, noArguments)};
                KSerializer serializer = factory.serializer(new ContextualSerializer<>(payloadClass, polymorphicSerializer, typeArguments));
                return new ArrayListSerializer<>(serializer);
            }
            case 1: {
                return new BooleanIntSerializer();
            }
            case 2: {
                return CacheStorage.Companion.a();
            }
            case 3:
                // Returns a boxed 1 rather than a serializer.
                return Integer.valueOf(1);
            case 4:
                return Callback.a();
            case 5:
                return CalorieDetailScreenKt.calorieDetailDefault();
            case 6:
                return CameraCallbackMap.j();
            case 7:
            case 8:
            case 9:
                // Indices 7, 8 and 9 all make this same call with null.
                return androidx.compose.runtime.c.i(null);
            case 10:
                return CharDirectionality.a();
            case 11:
                // Serializes an array of String, from the String class and its element serializer.
                return new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
            case 12:
                // Serializes a list of String.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 13:
                return new CharacterPathSerializer();
            case 14:
                // The element serializer is fetched from CompanionSerializerSourceAlt's companion
                // on every call.
                return new ArrayListSerializer(CompanionSerializerSourceAlt.Companion.serializer());
            case 15:
                // Cases 15 to 28 return the chat input, message, request and screen helpers'
                // results unchanged.
                return ChatInputKt.onChatInputReset();
            case 16:
                return ChatInputKt.onInputCleared();
            case 17:
                return ChatInputKt.onDraftDismissed();
            case 18:
                return ChatInputKt.runChatInput();
            case 19:
                return ChatInputKt.onAddFileButtonClick();
            case 20:
                return ChatInputKt.isAddFileEnabled();
            case 21:
                return ChatInputKt.defaultInputAction();
            case 22:
                return ChatMessageVO.attachmentListSerializer();
            case 23:
                return ChatRequest.contextSerializer();
            case 24:
                return ChatRequest.optionsSerializer();
            case 25:
                return ChatRequest.messagesSerializer();
            case 26:
                return ChatScreenKt.emptyAction();
            case 27:
                return ChatScreenKt.noOpAction();
            case 28:
                return ChatScreenKt.noOpTagAction();
            default:
                return ChatTtsClient.getPlayErrorMessage();
        }
    }
}
