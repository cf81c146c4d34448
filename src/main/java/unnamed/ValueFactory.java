/*
 * Builds one value per invoke, picked by the index fixed at construction, so a single class serves
 * as many zero-argument factories. Most indexes return kotlinx.serialization serializers, either
 * from static factory methods on data classes or as ArrayListSerializer wrappers around element
 * serializers. A few indexes instead return initial screen state, a Boolean, an alpha-mask shader
 * or localized string resources. Nothing is cached in this class: each invoke runs its case again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import com.sollavik.ancode.api_contract.vo.SleepDetailVO;
import com.sollavik.ancode.api_contract.vo.SleepSegmentItem;
import com.sollavik.ancode.api_contract.vo.SleepStage;
import com.sollavik.ancode.api_contract.vo.Spo2DetailVO;
import com.sollavik.ancode.api_contract.vo.Spo2hDashboardData;
import com.sollavik.ancode.api_contract.vo.SportDashboardData;
import com.sollavik.ancode.api_contract.vo.SportDataVO;
import com.sollavik.ancode.api_contract.vo.SportTrackVO;
import com.sollavik.ancode.api_contract.vo.StepDetailVO;
import com.sollavik.ancode.core.bluethooth.data.SleepPrecisionData;
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.SleepHealthRecord;
import com.sollavik.ancode.resources.String0_commonMainKt;
import com.sollavik.ancode.screen.StepDetailScreenKt;
import com.sollavik.ancode.screen.component.SleepDurationStackedChartKt;

import io.github.alexzhirkevich.compottie.internal.helpers.BooleanIntSerializer;
import io.github.alexzhirkevich.compottie.internal.helpers.Mask$$serializer;
import io.github.alexzhirkevich.compottie.internal.helpers.StrokeDash$$serializer;
import io.ktor.util.StatelessHmacNonceManager;

import java.nio.ByteBuffer;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

// Creates the value selected by index.
public final class ValueFactory implements Function0 {
    /**
     * Indexes 0 to 28 each have their own case. Every other int, negative ones included, falls to
     * the default logo description resource.
     */
    public final int index;

    public ValueFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Cases that use new build a fresh object on every call. For the other cases, whether a
        // result is shared depends on the factory they call.
        switch (this.index) {
            case 0:
                // Indexes 0 and 1, 14 and 15, 17 and 18, 20 and 21, and 25 and 26 come in pairs,
                // one giving the type's serializer and the other its element serializer. Within a
                // pair the order differs from type to type, so the two indexes cannot be assumed
                // to follow one pattern.
                return SleepDetailVO.createSerializer();
            case 1:
                return SleepDetailVO.createElementSerializer();
            case 2:
                // Index 2 gives a starting state from SleepDurationStackedChartKt, not a
                // serializer.
                return SleepDurationStackedChartKt.initialState();
            case 3:
                return SleepHealthRecord.createSerializer();
            case 4:
                return SleepPrecisionData.createSerializer();
            case 5:
                return SleepSegmentItem.createSerializer();
            case 6:
                return SleepStage.createSerializer();
            case 7:
                // Indexes 7 and 8 build separate BooleanIntSerializer instances of the same class.
                return new BooleanIntSerializer();
            case 8:
                return new BooleanIntSerializer();
            case 9:
                // Indexes 9, 10, 11 and 13 wrap an element serializer in ArrayListSerializer. This
                // gives serializers for lists of masks, of SerializableModel values, of stroke
                // dashes and of ints.
                return new ArrayListSerializer<>(Mask$$serializer.INSTANCE);
            case 10:
                return new ArrayListSerializer<>(SerializableModel.Companion.serializer());
            case 11:
                return new ArrayListSerializer<>(StrokeDash$$serializer.INSTANCE);
            case 12:
                // Index 12 returns the Boolean.FALSE constant, so callers cannot assume every
                // result is a serializer.
                return Boolean.FALSE;
            case 13:
                return new ArrayListSerializer<>(IntSerializer.INSTANCE);
            case 14:
                return Spo2DetailVO.createSerializer();
            case 15:
                return Spo2DetailVO.createElementSerializer();
            case 16:
                return Spo2hDashboardData.createSerializer();
            case 17:
                return SportDashboardData.createSerializer();
            case 18:
                return SportDashboardData.createElementSerializer();
            case 19:
                return SportDataVO.createSerializer();
            case 20:
                return SportTrackVO.createElementSerializer();
            case 21:
                return SportTrackVO.createSerializer();
            case 22: {
                // The byte array is read as raw ALPHA_8 pixels at one byte per pixel, so it must
                // hold at least 512 * 512 = 262,144 bytes. copyPixelsFromBuffer throws if the
                // buffer is shorter.
                byte[] value = (byte[]) TextureData.alphaPixels.getValue();
                Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ALPHA_8);
                // ByteBuffer.wrap starts at position 0, so the copy begins with the first byte of
                // the array.
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(value));
                // The shader uses the bitmap that asBitmap returns from the BitmapImage wrapper,
                // not necessarily the one filled above.
                Bitmap bitmap2 = ImageConversions.asBitmap(new BitmapImage(bitmap));
                // CLAMP on both axes repeats the edge pixels outside the 512 by 512 area instead
                // of tiling the mask.
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                BitmapShader bitmapShader = new BitmapShader(bitmap2, tileMode, tileMode);
                // ShaderCompat.setup runs only when SdkChecks.supportsShaderSetup returns true;
                // otherwise the shader is returned as built.
                if (SdkChecks.supportsShaderSetup()) {
                    ShaderCompat.setup(bitmapShader);
                }
                // Each call with index 22 allocates a new bitmap and a new shader.
                return bitmapShader;
            }
            case 23:
                // Index 23 returns whatever StatelessHmacNonceManager.a produces.
                return StatelessHmacNonceManager.a();
            case 24:
                // Index 24 gives a starting state from StepDetailScreenKt.
                return StepDetailScreenKt.initialState();
            case 25:
                return StepDetailVO.createElementSerializer();
            case 26:
                return StepDetailVO.createSerializer();
            case 27:
                // Index 27 builds the attribution resource with the two-argument StringResource
                // constructor. Each ResourceItem pairs a qualifier set with the path of a
                // generated strings file and two numbers, the first always 10. Plain languages get
                // their set from LogFormatter.languageQualifiers. The sr and zh script variants
                // (Cyrl, Latn, Hans, Hant) list a LanguageQualifier and a ScriptQualifier and sit
                // beside separate plain sr and zh entries. The last item has an empty qualifier
                // set and points at the unqualified values folder.
                return new StringResource("string:attribution", SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LogFormatter.languageQualifiers("ar"), "composeResources/org.maplibre.compose.generated/values-ar/strings.commonMain.cvr", 10L, 55L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{new LanguageQualifier("sr"), new ScriptQualifier("Cyrl")}), "composeResources/org.maplibre.compose.generated/values-b+sr+Cyrl/strings.commonMain.cvr", 10L, 51L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{new LanguageQualifier("sr"), new ScriptQualifier("Latn")}), "composeResources/org.maplibre.compose.generated/values-b+sr+Latn/strings.commonMain.cvr", 10L, 35L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{new LanguageQualifier("zh"), new ScriptQualifier("Hans")}), "composeResources/org.maplibre.compose.generated/values-b+zh+Hans/strings.commonMain.cvr", 10L, 43L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{new LanguageQualifier("zh"), new ScriptQualifier("Hant")}), "composeResources/org.maplibre.compose.generated/values-b+zh+Hant/strings.commonMain.cvr", 10L, 43L),
                        new ResourceItem(LogFormatter.languageQualifiers("be"), "composeResources/org.maplibre.compose.generated/values-be/strings.commonMain.cvr", 10L, 59L),
                        new ResourceItem(LogFormatter.languageQualifiers("ca"), "composeResources/org.maplibre.compose.generated/values-ca/strings.commonMain.cvr", 10L, 47L),
                        new ResourceItem(LogFormatter.languageQualifiers("cs"), "composeResources/org.maplibre.compose.generated/values-cs/strings.commonMain.cvr", 10L, 39L),
                        new ResourceItem(LogFormatter.languageQualifiers("cy"), "composeResources/org.maplibre.compose.generated/values-cy/strings.commonMain.cvr", 10L, 39L),
                        new ResourceItem(LogFormatter.languageQualifiers("da"), "composeResources/org.maplibre.compose.generated/values-da/strings.commonMain.cvr", 10L, 39L),
                        new ResourceItem(LogFormatter.languageQualifiers("de"), "composeResources/org.maplibre.compose.generated/values-de/strings.commonMain.cvr", 10L, 43L),
                        new ResourceItem(LogFormatter.languageQualifiers("el"), "composeResources/org.maplibre.compose.generated/values-el/strings.commonMain.cvr", 10L, 55L),
                        new ResourceItem(LogFormatter.languageQualifiers("en"), "composeResources/org.maplibre.compose.generated/values-en/strings.commonMain.cvr", 10L, 39L),
                        new ResourceItem(LogFormatter.languageQualifiers("es"), "composeResources/org.maplibre.compose.generated/values-es/strings.commonMain.cvr", 10L, 47L),
                        new ResourceItem(LogFormatter.languageQualifiers("et"), "composeResources/org.maplibre.compose.generated/values-et/strings.commonMain.cvr", 10L, 67L),
                        new ResourceItem(LogFormatter.languageQualifiers("eu"), "composeResources/org.maplibre.compose.generated/values-eu/strings.commonMain.cvr", 10L, 43L),
                        new ResourceItem(LogFormatter.languageQualifiers("fa"), "composeResources/org.maplibre.compose.generated/values-fa/strings.commonMain.cvr", 10L, 47L),
                        new ResourceItem(LogFormatter.languageQualifiers("fr"), "composeResources/org.maplibre.compose.generated/values-fr/strings.commonMain.cvr", 10L, 51L),
                        new ResourceItem(LogFormatter.languageQualifiers("ga"), "composeResources/org.maplibre.compose.generated/values-ga/strings.commonMain.cvr", 10L, 47L),
                        new ResourceItem(LogFormatter.languageQualifiers("gl"), "composeResources/org.maplibre.compose.generated/values-gl/strings.commonMain.cvr", 10L, 47L),
                        new ResourceItem(LogFormatter.languageQualifiers("hr"), "composeResources/org.maplibre.compose.generated/values-hr/strings.commonMain.cvr", 10L, 43L),
                        new ResourceItem(LogFormatter.languageQualifiers("hu"), "composeResources/org.maplibre.compose.generated/values-hu/strings.commonMain.cvr", 10L, 47L),
                        new ResourceItem(LogFormatter.languageQualifiers("id"), "composeResources/org.maplibre.compose.generated/values-id/strings.commonMain.cvr", 10L, 39L),
                        new ResourceItem(LogFormatter.languageQualifiers("it"), "composeResources/org.maplibre.compose.generated/values-it/strings.commonMain.cvr", 10L, 51L),
                        new ResourceItem(LogFormatter.languageQualifiers("ko"), "composeResources/org.maplibre.compose.generated/values-ko/strings.commonMain.cvr", 10L, 39L),
                        new ResourceItem(LogFormatter.languageQualifiers("kw"), "composeResources/org.maplibre.compose.generated/values-kw/strings.commonMain.cvr", 10L, 39L),
                        new ResourceItem(LogFormatter.languageQualifiers("ml"), "composeResources/org.maplibre.compose.generated/values-ml/strings.commonMain.cvr", 10L, 91L),
                        new ResourceItem(LogFormatter.languageQualifiers("nl"), "composeResources/org.maplibre.compose.generated/values-nl/strings.commonMain.cvr", 10L, 43L),
                        new ResourceItem(LogFormatter.languageQualifiers("pl"), "composeResources/org.maplibre.compose.generated/values-pl/strings.commonMain.cvr", 10L, 39L),
                        new ResourceItem(LogFormatter.languageQualifiers("pt"), "composeResources/org.maplibre.compose.generated/values-pt/strings.commonMain.cvr", 10L, 47L),
                        new ResourceItem(LogFormatter.languageQualifiers("ro"), "composeResources/org.maplibre.compose.generated/values-ro/strings.commonMain.cvr", 10L, 43L),
                        new ResourceItem(LogFormatter.languageQualifiers("ru"), "composeResources/org.maplibre.compose.generated/values-ru/strings.commonMain.cvr", 10L, 59L),
                        new ResourceItem(LogFormatter.languageQualifiers("sk"), "composeResources/org.maplibre.compose.generated/values-sk/strings.commonMain.cvr", 10L, 39L),
                        new ResourceItem(LogFormatter.languageQualifiers("sl"), "composeResources/org.maplibre.compose.generated/values-sl/strings.commonMain.cvr", 10L, 31L),
                        new ResourceItem(LogFormatter.languageQualifiers("sr"), "composeResources/org.maplibre.compose.generated/values-sr/strings.commonMain.cvr", 10L, 51L),
                        new ResourceItem(LogFormatter.languageQualifiers("sv"), "composeResources/org.maplibre.compose.generated/values-sv/strings.commonMain.cvr", 10L, 39L),
                        new ResourceItem(LogFormatter.languageQualifiers("tr"), "composeResources/org.maplibre.compose.generated/values-tr/strings.commonMain.cvr", 10L, 43L),
                        new ResourceItem(LogFormatter.languageQualifiers("uk"), "composeResources/org.maplibre.compose.generated/values-uk/strings.commonMain.cvr", 10L, 55L),
                        new ResourceItem(LogFormatter.languageQualifiers("zh"), "composeResources/org.maplibre.compose.generated/values-zh/strings.commonMain.cvr", 10L, 43L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 10L, 39L)}));
            case 28:
                // Index 28 returns whatever String0_commonMainKt.initStringResource builds.
                return String0_commonMainKt.initStringResource();
            default:
                // Unlike index 27, this uses the three-argument constructor, which adds a plain
                // name. It has a single unqualified item whose numbers, 204 and 45, differ from
                // the 10 that every attribution item starts with, although the file path is the
                // same.
                return new StringResource("string:maplibre_logo_description", "maplibre_logo_description", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 204L, 45L)));
        }
    }
}
