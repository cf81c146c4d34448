/*
 * Produces one value on demand, chosen by the integer given at construction. The value may be a
 * static accessor result from dashboard, sport-track or step data classes, a clamped alpha shader
 * built from stored bytes, a nonce manager, a failing default provider, or a string resource
 * descriptor. invoke does all the work on each call and keeps nothing, so the cases that construct
 * objects return a new instance every time. Indexes 0 to 28 have their own branches; any other
 * value, negative ones included, falls to the default accessor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import com.sollavik.ancode.api_contract.vo.Spo2hDashboardData;
import com.sollavik.ancode.api_contract.vo.SportDashboardData;
import com.sollavik.ancode.api_contract.vo.SportDataVO;
import com.sollavik.ancode.api_contract.vo.SportTrackVO;
import com.sollavik.ancode.api_contract.vo.StepDetailVO;
import com.sollavik.ancode.resources.String0_commonMainKt;
import com.sollavik.ancode.screen.StepDetailScreenKt;

import io.ktor.util.StatelessHmacNonceManager;

import java.nio.ByteBuffer;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    /**
     * Fixed for the object's lifetime, so a given instance always takes the same branch.
     */
    public final int caseIndex;

    /**
     * Any int is accepted without checking; only invoke's switch gives the value a meaning.
     */
    public ValueSupplier(int i) {
        this.caseIndex = i;
    }

    /**
     * The switch shares no state between branches and has no fall-through: every branch returns or
     * throws on its own.
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Cases 0 to 6, 11 and 12 each pass on the result of a static accessor on the
                // named data class, with nothing added.
                return Spo2hDashboardData.trendSerializer();
            case 1:
                return SportDashboardData.stepTrendSerializer();
            case 2:
                return SportDashboardData.kcalTrendSerializer();
            case 3:
                return SportDataVO.sportDetailListSerializer();
            case 4:
                return SportTrackVO.sportTypeSerializer();
            case 5:
                return SportTrackVO.trackPointsSerializer();
            case 6:
                return SportTrackVO.previewPointsSerializer();
            case 7:
                // getClass on the fetched array makes a null value fail here with a
                // NullPointerException rather than later inside ByteBuffer.wrap.
                byte[] pixels = (byte[]) EncodedParts.lazyBytes.getValue();
                pixels.getClass();
                // A 512 by 512 ALPHA_8 bitmap holds one byte per pixel, so the copy below takes
                // 262,144 bytes from the array. copyPixelsFromBuffer throws if the wrapped buffer
                // is shorter, and any bytes past that count are left unread.
                Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ALPHA_8);
                bitmap.getClass();
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels));
                // The bitmap passes through BitmapHolder and createHolderBitmap before the shader
                // receives it. CLAMP on both axes repeats the edge pixels wherever the shader is
                // drawn beyond the 512-pixel bounds.
                BitmapShader bitmapShader = new BitmapShader(BitmapUtils.createHolderBitmap(new BitmapHolder(bitmap)), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                // applyLinearFilter is called only when this check is true; otherwise the shader
                // is returned as built.
                if (UiHelpers.isTiramisuOrLater()) {
                    ShaderCompat.applyLinearFilter(bitmapShader);
                }
                // The same shader object is returned whether or not the filter step ran.
                return bitmapShader;
            case 8:
                return StatelessHmacNonceManager.a();
            case 9:
                // Index 9 must never be invoked: it fails with the exception from
                // throwUninitialized. The throw keyword ends the method even if the helper returns
                // the exception instead of raising it.
                throw ResourceUtils.throwUninitialized("Unexpected call to default provider");
            case 10:
                // Passes on whatever emptyAction yields, capturing no state.
                return StepDetailScreenKt.emptyAction();
            case 11:
                return StepDetailVO.dayItemsSerializer();
            case 12:
                return StepDetailVO.hourItemsSerializer();
            case 13:
                // Builds the attribution descriptor with 40 entries, one per qualifier set and
                // generated strings file. Script variants such as sr with Cyrl or Latn, and zh
                // with Hans or Hant, combine a LanguageQualifier and a ScriptQualifier in one set,
                // alongside separate entries for plain sr and zh; single-language entries use
                // setOfOne. The last entry has an empty qualifier set and points at the
                // unqualified values directory. Every entry passes 10 as the first number and only
                // the second varies, for example 55 for ar and 91 for ml.
                return new StringResource("string:attribution", SetsKt.setOf(new ResourceItem(ArgHelpers.setOfOne("ar"), "composeResources/org.maplibre.compose.generated/values-ar/strings.commonMain.cvr", 10L, 55L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("sr"), new ScriptQualifier("Cyrl")), "composeResources/org.maplibre.compose.generated/values-b+sr+Cyrl/strings.commonMain.cvr", 10L, 51L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("sr"), new ScriptQualifier("Latn")), "composeResources/org.maplibre.compose.generated/values-b+sr+Latn/strings.commonMain.cvr", 10L, 35L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("zh"), new ScriptQualifier("Hans")), "composeResources/org.maplibre.compose.generated/values-b+zh+Hans/strings.commonMain.cvr", 10L, 43L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("zh"), new ScriptQualifier("Hant")), "composeResources/org.maplibre.compose.generated/values-b+zh+Hant/strings.commonMain.cvr", 10L, 43L), new ResourceItem(ArgHelpers.setOfOne("be"), "composeResources/org.maplibre.compose.generated/values-be/strings.commonMain.cvr", 10L, 59L), new ResourceItem(ArgHelpers.setOfOne("ca"), "composeResources/org.maplibre.compose.generated/values-ca/strings.commonMain.cvr", 10L, 47L), new ResourceItem(ArgHelpers.setOfOne("cs"), "composeResources/org.maplibre.compose.generated/values-cs/strings.commonMain.cvr", 10L, 39L), new ResourceItem(ArgHelpers.setOfOne("cy"), "composeResources/org.maplibre.compose.generated/values-cy/strings.commonMain.cvr", 10L, 39L), new ResourceItem(ArgHelpers.setOfOne("da"), "composeResources/org.maplibre.compose.generated/values-da/strings.commonMain.cvr", 10L, 39L), new ResourceItem(ArgHelpers.setOfOne("de"), "composeResources/org.maplibre.compose.generated/values-de/strings.commonMain.cvr", 10L, 43L), new ResourceItem(ArgHelpers.setOfOne("el"), "composeResources/org.maplibre.compose.generated/values-el/strings.commonMain.cvr", 10L, 55L), new ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/org.maplibre.compose.generated/values-en/strings.commonMain.cvr", 10L, 39L), new ResourceItem(ArgHelpers.setOfOne("es"), "composeResources/org.maplibre.compose.generated/values-es/strings.commonMain.cvr", 10L, 47L), new ResourceItem(ArgHelpers.setOfOne("et"), "composeResources/org.maplibre.compose.generated/values-et/strings.commonMain.cvr", 10L, 67L), new ResourceItem(ArgHelpers.setOfOne("eu"), "composeResources/org.maplibre.compose.generated/values-eu/strings.commonMain.cvr", 10L, 43L), new ResourceItem(ArgHelpers.setOfOne("fa"), "composeResources/org.maplibre.compose.generated/values-fa/strings.commonMain.cvr", 10L, 47L), new ResourceItem(ArgHelpers.setOfOne("fr"), "composeResources/org.maplibre.compose.generated/values-fr/strings.commonMain.cvr", 10L, 51L), new ResourceItem(ArgHelpers.setOfOne("ga"), "composeResources/org.maplibre.compose.generated/values-ga/strings.commonMain.cvr", 10L, 47L), new ResourceItem(ArgHelpers.setOfOne("gl"), "composeResources/org.maplibre.compose.generated/values-gl/strings.commonMain.cvr", 10L, 47L), new ResourceItem(ArgHelpers.setOfOne("hr"), "composeResources/org.maplibre.compose.generated/values-hr/strings.commonMain.cvr", 10L, 43L), new ResourceItem(ArgHelpers.setOfOne("hu"), "composeResources/org.maplibre.compose.generated/values-hu/strings.commonMain.cvr", 10L, 47L), new ResourceItem(ArgHelpers.setOfOne("id"), "composeResources/org.maplibre.compose.generated/values-id/strings.commonMain.cvr", 10L, 39L), new ResourceItem(ArgHelpers.setOfOne("it"), "composeResources/org.maplibre.compose.generated/values-it/strings.commonMain.cvr", 10L, 51L), new ResourceItem(ArgHelpers.setOfOne("ko"), "composeResources/org.maplibre.compose.generated/values-ko/strings.commonMain.cvr", 10L, 39L), new ResourceItem(ArgHelpers.setOfOne("kw"), "composeResources/org.maplibre.compose.generated/values-kw/strings.commonMain.cvr", 10L, 39L), new ResourceItem(ArgHelpers.setOfOne("ml"), "composeResources/org.maplibre.compose.generated/values-ml/strings.commonMain.cvr", 10L, 91L), new ResourceItem(ArgHelpers.setOfOne("nl"), "composeResources/org.maplibre.compose.generated/values-nl/strings.commonMain.cvr", 10L, 43L), new ResourceItem(ArgHelpers.setOfOne("pl"), "composeResources/org.maplibre.compose.generated/values-pl/strings.commonMain.cvr", 10L, 39L), new ResourceItem(ArgHelpers.setOfOne("pt"), "composeResources/org.maplibre.compose.generated/values-pt/strings.commonMain.cvr", 10L, 47L), new ResourceItem(ArgHelpers.setOfOne("ro"), "composeResources/org.maplibre.compose.generated/values-ro/strings.commonMain.cvr", 10L, 43L), new ResourceItem(ArgHelpers.setOfOne("ru"), "composeResources/org.maplibre.compose.generated/values-ru/strings.commonMain.cvr", 10L, 59L), new ResourceItem(ArgHelpers.setOfOne("sk"), "composeResources/org.maplibre.compose.generated/values-sk/strings.commonMain.cvr", 10L, 39L), new ResourceItem(ArgHelpers.setOfOne("sl"), "composeResources/org.maplibre.compose.generated/values-sl/strings.commonMain.cvr", 10L, 31L), new ResourceItem(ArgHelpers.setOfOne("sr"), "composeResources/org.maplibre.compose.generated/values-sr/strings.commonMain.cvr", 10L, 51L), new ResourceItem(ArgHelpers.setOfOne("sv"), "composeResources/org.maplibre.compose.generated/values-sv/strings.commonMain.cvr", 10L, 39L), new ResourceItem(ArgHelpers.setOfOne("tr"), "composeResources/org.maplibre.compose.generated/values-tr/strings.commonMain.cvr", 10L, 43L), new ResourceItem(ArgHelpers.setOfOne("uk"), "composeResources/org.maplibre.compose.generated/values-uk/strings.commonMain.cvr", 10L, 55L), new ResourceItem(ArgHelpers.setOfOne("zh"), "composeResources/org.maplibre.compose.generated/values-zh/strings.commonMain.cvr", 10L, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 10L, 39L)));
            case 14:
                // Cases 14, 16, 19, 21 to 28 and the default hand back a value from a
                // String0_commonMainKt accessor instead of building one here.
                return String0_commonMainKt.getAttribution();
            case 15:
                // Unlike the other descriptors built here, this one uses the three-argument
                // constructor, giving the key separately from the "string:" id. It lists a single
                // entry with an empty qualifier set.
                return new StringResource("string:maplibre_logo_description", "maplibre_logo_description", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 204L, 45L)));
            case 16:
                return String0_commonMainKt.createArchiveComplete();
            case 17:
                // The numbers belong to each entry, not to the string: yards_symbol passes 183 and
                // 24 for the en file but 317 and 24 for the unqualified one.
                return new StringResource("string:yards_symbol", SetsKt.setOf(new ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/org.maplibre.compose.generated/values-en/strings.commonMain.cvr", 183L, 24L), new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 317L, 24L)));
            case 18:
                // meters_symbol has 25 entries. All but ar pass 25 as the second number, while ar
                // passes 29. The first number differs between files, from 44 for av to 266 for the
                // unqualified file.
                return new StringResource("string:meters_symbol", SetsKt.setOf(new ResourceItem(ArgHelpers.setOfOne("ar"), "composeResources/org.maplibre.compose.generated/values-ar/strings.commonMain.cvr", 132L, 29L), new ResourceItem(ArgHelpers.setOfOne("av"), "composeResources/org.maplibre.compose.generated/values-av/strings.commonMain.cvr", 44L, 25L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("zh"), new ScriptQualifier("Hans")), "composeResources/org.maplibre.compose.generated/values-b+zh+Hans/strings.commonMain.cvr", 116L, 25L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("zh"), new ScriptQualifier("Hant")), "composeResources/org.maplibre.compose.generated/values-b+zh+Hant/strings.commonMain.cvr", 116L, 25L), new ResourceItem(ArgHelpers.setOfOne("ba"), "composeResources/org.maplibre.compose.generated/values-ba/strings.commonMain.cvr", 76L, 25L), new ResourceItem(ArgHelpers.setOfOne("be"), "composeResources/org.maplibre.compose.generated/values-be/strings.commonMain.cvr", 136L, 25L), new ResourceItem(ArgHelpers.setOfOne("bg"), "composeResources/org.maplibre.compose.generated/values-bg/strings.commonMain.cvr", 76L, 25L), new ResourceItem(ArgHelpers.setOfOne("ce"), "composeResources/org.maplibre.compose.generated/values-ce/strings.commonMain.cvr", 44L, 25L), new ResourceItem(ArgHelpers.setOfOne("cu"), "composeResources/org.maplibre.compose.generated/values-cu/strings.commonMain.cvr", 44L, 25L), new ResourceItem(ArgHelpers.setOfOne("cv"), "composeResources/org.maplibre.compose.generated/values-cv/strings.commonMain.cvr", 76L, 25L), new ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/org.maplibre.compose.generated/values-en/strings.commonMain.cvr", 132L, 25L), new ResourceItem(ArgHelpers.setOfOne("hy"), "composeResources/org.maplibre.compose.generated/values-hy/strings.commonMain.cvr", 92L, 25L), new ResourceItem(ArgHelpers.setOfOne("ka"), "composeResources/org.maplibre.compose.generated/values-ka/strings.commonMain.cvr", 88L, 25L), new ResourceItem(ArgHelpers.setOfOne("kk"), "composeResources/org.maplibre.compose.generated/values-kk/strings.commonMain.cvr", 76L, 25L), new ResourceItem(ArgHelpers.setOfOne("ky"), "composeResources/org.maplibre.compose.generated/values-ky/strings.commonMain.cvr", 76L, 25L), new ResourceItem(ArgHelpers.setOfOne("mk"), "composeResources/org.maplibre.compose.generated/values-mk/strings.commonMain.cvr", 76L, 25L), new ResourceItem(ArgHelpers.setOfOne("mn"), "composeResources/org.maplibre.compose.generated/values-mn/strings.commonMain.cvr", 76L, 25L), new ResourceItem(ArgHelpers.setOfOne("ru"), "composeResources/org.maplibre.compose.generated/values-ru/strings.commonMain.cvr", 136L, 25L), new ResourceItem(ArgHelpers.setOfOne("sd"), "composeResources/org.maplibre.compose.generated/values-sd/strings.commonMain.cvr", 80L, 25L), new ResourceItem(ArgHelpers.setOfOne("tg"), "composeResources/org.maplibre.compose.generated/values-tg/strings.commonMain.cvr", 76L, 25L), new ResourceItem(ArgHelpers.setOfOne("th"), "composeResources/org.maplibre.compose.generated/values-th/strings.commonMain.cvr", 88L, 25L), new ResourceItem(ArgHelpers.setOfOne("tt"), "composeResources/org.maplibre.compose.generated/values-tt/strings.commonMain.cvr", 76L, 25L), new ResourceItem(ArgHelpers.setOfOne("uk"), "composeResources/org.maplibre.compose.generated/values-uk/strings.commonMain.cvr", 132L, 25L), new ResourceItem(ArgHelpers.setOfOne("zh"), "composeResources/org.maplibre.compose.generated/values-zh/strings.commonMain.cvr", 116L, 25L), new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 266L, 25L)));
            case 19:
                return String0_commonMainKt.getStringResource19();
            case 20:
                // Same two-entry layout as yards_symbol, with 158 for the en file and 292 for the
                // unqualified one, both paired with 24.
                return new StringResource("string:miles_symbol", SetsKt.setOf(new ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/org.maplibre.compose.generated/values-en/strings.commonMain.cvr", 158L, 24L), new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 292L, 24L)));
            case 21:
                return String0_commonMainKt.createAboutIcp();
            case 22:
                return String0_commonMainKt.getStringResource22();
            case 23:
                return String0_commonMainKt.getArchiveHealthTagsTitle();
            case 24:
                return String0_commonMainKt.getStringResource24();
            case 25:
                return String0_commonMainKt.createArchiveSaveFailed();
            case 26:
                return String0_commonMainKt.getStringResource26();
            case 27:
                return String0_commonMainKt.getStringResource27();
            case 28:
                return String0_commonMainKt.getStringResource28();
            // Reached for 29 and above and for every negative index, so an out-of-range index
            // still yields a resource rather than an error.
            default:
                return String0_commonMainKt.getStringResourceDefault();
        }
    }
}
