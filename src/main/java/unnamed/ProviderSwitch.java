/*
 * One no-argument function class serves many providers, and the int kind given at construction
 * picks what invoke returns. Some kinds return shared singletons or library values. Others build a
 * new object on each call: a drawable asset backed by a single resource file, a main-looper
 * Handler, or a list serializer. The remaining kinds delegate to generated drawable getters, DTO
 * builders or screen helpers. Any kind outside 0 to 28, negative ones included, falls through to
 * the default branch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO;
import com.sollavik.ancode.resources.Drawable0_commonMainKt;
import com.sollavik.ancode.screen.person.EditPasswordScreenKt;
import com.sollavik.ancode.screen.person.EditProfileScreenKt;

import io.github.alexzhirkevich.compottie.internal.helpers.BooleanIntSerializer;
import io.ktor.client.plugins.DoubleReceivePluginKt;

import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Shared provider; each kind produces a different value on demand. */
public final class ProviderSwitch implements Function0 {
    public final int kind;

    /**
     * The kind is fixed for the life of the instance, so each invoke on it returns the same kind
     * of value.
     */
    public ProviderSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Set<ResourceFile> files;
        Object drawable;
        switch (this.kind) {
            case 0:
                // This branch returns whatever DoubleReceivePluginKt.b() gives, unchanged.
                return DoubleReceivePluginKt.b();
            case 1:
                // The literal true is autoboxed to Boolean.TRUE, because invoke returns Object.
                return true;
            case 2:
                return DefaultConfig.INSTANCE;
            case 3:
                return DefaultLogger.INSTANCE;
            case 4:
                // A new DrawableAsset and a new one-element file set are built on every call; the
                // id is "drawable:" plus the file's base name.
                files = SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/drawable/add.xml", -1L, -1L));
                return new DrawableAsset("drawable:add", files);
            case 5:
                // These kinds return the generated drawable getter's result as it is, without
                // building anything here.
                drawable = Drawable0_commonMainKt.drawableG();
                return drawable;
            case 6:
                drawable = Drawable0_commonMainKt.drawableF();
                return drawable;
            case 7:
                drawable = Drawable0_commonMainKt.drawableB();
                return drawable;
            case 8:
                files = SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/drawable/compass_needle.xml", -1L, -1L));
                return new DrawableAsset("drawable:compass_needle", files);
            case 9:
                drawable = Drawable0_commonMainKt.drawableD();
                return drawable;
            case 10:
                files = SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/drawable/info.xml", -1L, -1L));
                return new DrawableAsset("drawable:info", files);
            case 11:
                drawable = Drawable0_commonMainKt.drawableH();
                return drawable;
            case 12:
                files = SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/drawable/maplibre_logo.xml", -1L, -1L));
                return new DrawableAsset("drawable:maplibre_logo", files);
            case 13:
                drawable = Drawable0_commonMainKt.drawableC();
                return drawable;
            case 14:
                files = SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/drawable/remove.xml", -1L, -1L));
                return new DrawableAsset("drawable:remove", files);
            case 15:
                drawable = Drawable0_commonMainKt.drawableE();
                return drawable;
            case 16:
                drawable = Drawable0_commonMainKt.drawableL();
                return drawable;
            case 17:
                drawable = Drawable0_commonMainKt.drawableA();
                return drawable;
            case 18:
                drawable = Drawable0_commonMainKt.drawableI();
                return drawable;
            case 19:
                drawable = Drawable0_commonMainKt.drawableJ();
                return drawable;
            case 20:
                drawable = Drawable0_commonMainKt.drawableK();
                return drawable;
            case 21:
                // Each call builds a new Handler bound to the main looper, so posted work runs on
                // the main thread.
                Looper mainLooper = Looper.getMainLooper();
                return new Handler(mainLooper);
            case 22:
                {
                    // The element type is a contextual serializer for AnimationRendererAlt. Its
                    // fallback is a polymorphic serializer with no annotations, and it has one
                    // contextual type argument for Any, which has neither fallback nor type
                    // arguments.
                    JsonCompanion jsonCompanion = JsonEnvelope.Companion;
                    KClass payloadClass = Reflection.getOrCreateKotlinClass(AnimationRendererAlt.class);
                    KClass baseClass = Reflection.getOrCreateKotlinClass(AnimationRendererAlt.class);
                    Annotation[] annotations = new Annotation[0];
                    PolymorphicSerializer serializer = new PolymorphicSerializer<>(baseClass, annotations);
                    KClass anyClass = Reflection.getOrCreateKotlinClass(Object.class);
                    KSerializer[] noTypeArguments = new KSerializer[0];
                    KSerializer[] typeArguments = {new ContextualSerializer<>(anyClass, null, noTypeArguments)};
                    // JsonEnvelope's companion wraps that contextual serializer to give the
                    // element serializer.
                    KSerializer elementSerializer = jsonCompanion.serializer(new ContextualSerializer<>(payloadClass, serializer, typeArguments));
                    // The result serializes a list of those envelopes.
                    return new ArrayListSerializer<>(elementSerializer);
                }
            case 23:
                // A new BooleanIntSerializer instance is made on each call.
                return new BooleanIntSerializer();
            case 24:
                // Kinds 24 to 27 map to builders C, D, A and B, in that order.
                return EditHealthArchiveDTO.buildDtoC();
            case 25:
                return EditHealthArchiveDTO.buildDtoD();
            case 26:
                return EditHealthArchiveDTO.buildDtoA();
            case 27:
                return EditHealthArchiveDTO.buildDtoB();
            case 28:
                return EditPasswordScreenKt.emptyAction();
            // Every kind not matched above ends here, so the default result also covers values out
            // of range.
            default:
                return EditProfileScreenKt.noOpSubmit();
        }
    }
}
