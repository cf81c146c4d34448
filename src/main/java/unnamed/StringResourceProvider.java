/*
 * Supplies a string resource on demand, picked by the integer id fixed at construction, so one
 * class can stand in for many zero-argument lambdas. Most ids delegate to a helper in
 * String0_commonMainKt, while ids 7 and 19 build a StringResource inline from a key and a set of
 * ResourceItem entries that point at compiled .cvr string files under the map library's generated
 * resources. Id 29 and every id outside 0 to 28, including negatives, go to the default branch.
 */
package unnamed;

import com.sollavik.ancode.resources.String0_commonMainKt;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class StringResourceProvider implements Function0 {
    /**
     * Only read by the switch in invoke; being final, an instance always answers with the same
     * resource.
     */
    public final int id;

    public StringResourceProvider(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The case numbering is the mapping: renumbering cases changes which resource every
        // existing caller with that id receives, since callers hold only the number.
        switch (this.id) {
            case 0:
                // Each delegated case returns whatever the named helper produces; whether that
                // value is shared or rebuilt depends on the helper.
                return String0_commonMainKt.createActivateNow();
            case 1:
                return String0_commonMainKt.getBatteryStatusLow();
            case 2:
                return String0_commonMainKt.createBatteryStatusModerate();
            case 3:
                return String0_commonMainKt.getBenefitsCredited();
            case 4:
                return String0_commonMainKt.createStringResource4();
            case 5:
                return String0_commonMainKt.createAiDailyCredits();
            case 6:
                return String0_commonMainKt.createStringResource6();
            case 7:
                // Built anew on each call, so two invocations give separate StringResource objects
                // with equal content. The first item is tagged with the en language qualifier via
                // ArgHelpers.setOfOne and the second with an empty qualifier set; both point at
                // strings.commonMain.cvr files, one in values-en and one in the plain values
                // directory, and carry the same pair of numbers.
                return new StringResource("string:feet_symbol", SetsKt.setOf(new ResourceItem[]{new ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/org.maplibre.compose.generated/values-en/strings.commonMain.cvr", 78L, 23L), new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 78L, 23L)}));
            case 8:
                return String0_commonMainKt.createBindDeviceHint();
            case 9:
                return String0_commonMainKt.createStringResource9();
            case 10:
                return String0_commonMainKt.createBirthDate();
            case 11:
                return String0_commonMainKt.createStringResource11();
            case 12:
                return String0_commonMainKt.createBleAddDeviceHint();
            case 13:
                return String0_commonMainKt.createStringResource13();
            case 14:
                return String0_commonMainKt.createBleAddedCount();
            case 15:
                return String0_commonMainKt.createBleAddedDevices();
            case 16:
                return String0_commonMainKt.createStringResource16();
            case 17:
                return String0_commonMainKt.createAiGenerated();
            case 18:
                return String0_commonMainKt.createBleBatteryLabel();
            case 19:
                // Built anew on each call from one ResourceItem per qualifier set. Most entries
                // use a single language qualifier from ArgHelpers.setOfOne, while the two Chinese
                // script entries combine LanguageQualifier zh with ScriptQualifier Hans or Hant,
                // which keeps them distinct from the plain zh entry. Each path names a values
                // directory matching its qualifiers, such as values-b+zh+Hans for a script form,
                // and the last entry, with an empty qualifier set, uses the plain values
                // directory. The two numbers vary between entries, so each pair must stay with its
                // own path when editing.
                return new StringResource("string:kilometers_symbol", SetsKt.setOf(new ResourceItem[]{new ResourceItem(ArgHelpers.setOfOne("ar"), "composeResources/org.maplibre.compose.generated/values-ar/strings.commonMain.cvr", 98L, 33L), new ResourceItem(ArgHelpers.setOfOne("av"), "composeResources/org.maplibre.compose.generated/values-av/strings.commonMain.cvr", 10L, 33L), new ResourceItem(SetsKt.setOf(new Qualifier[]{new LanguageQualifier("zh"), new ScriptQualifier("Hans")}), "composeResources/org.maplibre.compose.generated/values-b+zh+Hans/strings.commonMain.cvr", 82L, 33L), new ResourceItem(SetsKt.setOf(new Qualifier[]{new LanguageQualifier("zh"), new ScriptQualifier("Hant")}), "composeResources/org.maplibre.compose.generated/values-b+zh+Hant/strings.commonMain.cvr", 82L, 33L), new ResourceItem(ArgHelpers.setOfOne("ba"), "composeResources/org.maplibre.compose.generated/values-ba/strings.commonMain.cvr", 42L, 33L), new ResourceItem(ArgHelpers.setOfOne("be"), "composeResources/org.maplibre.compose.generated/values-be/strings.commonMain.cvr", 102L, 33L), new ResourceItem(ArgHelpers.setOfOne("bg"), "composeResources/org.maplibre.compose.generated/values-bg/strings.commonMain.cvr", 42L, 33L), new ResourceItem(ArgHelpers.setOfOne("ce"), "composeResources/org.maplibre.compose.generated/values-ce/strings.commonMain.cvr", 10L, 33L), new ResourceItem(ArgHelpers.setOfOne("cu"), "composeResources/org.maplibre.compose.generated/values-cu/strings.commonMain.cvr", 10L, 33L), new ResourceItem(ArgHelpers.setOfOne("cv"), "composeResources/org.maplibre.compose.generated/values-cv/strings.commonMain.cvr", 42L, 33L), new ResourceItem(ArgHelpers.setOfOne("en"), "composeResources/org.maplibre.compose.generated/values-en/strings.commonMain.cvr", 102L, 29L), new ResourceItem(ArgHelpers.setOfOne("hy"), "composeResources/org.maplibre.compose.generated/values-hy/strings.commonMain.cvr", 58L, 33L), new ResourceItem(ArgHelpers.setOfOne("ka"), "composeResources/org.maplibre.compose.generated/values-ka/strings.commonMain.cvr", 54L, 33L), new ResourceItem(ArgHelpers.setOfOne("kk"), "composeResources/org.maplibre.compose.generated/values-kk/strings.commonMain.cvr", 42L, 33L), new ResourceItem(ArgHelpers.setOfOne("ky"), "composeResources/org.maplibre.compose.generated/values-ky/strings.commonMain.cvr", 42L, 33L), new ResourceItem(ArgHelpers.setOfOne("mk"), "composeResources/org.maplibre.compose.generated/values-mk/strings.commonMain.cvr", 42L, 33L), new ResourceItem(ArgHelpers.setOfOne("mn"), "composeResources/org.maplibre.compose.generated/values-mn/strings.commonMain.cvr", 42L, 33L), new ResourceItem(ArgHelpers.setOfOne("ru"), "composeResources/org.maplibre.compose.generated/values-ru/strings.commonMain.cvr", 102L, 33L), new ResourceItem(ArgHelpers.setOfOne("sd"), "composeResources/org.maplibre.compose.generated/values-sd/strings.commonMain.cvr", 46L, 33L), new ResourceItem(ArgHelpers.setOfOne("tg"), "composeResources/org.maplibre.compose.generated/values-tg/strings.commonMain.cvr", 42L, 33L), new ResourceItem(ArgHelpers.setOfOne("th"), "composeResources/org.maplibre.compose.generated/values-th/strings.commonMain.cvr", 54L, 33L), new ResourceItem(ArgHelpers.setOfOne("tt"), "composeResources/org.maplibre.compose.generated/values-tt/strings.commonMain.cvr", 42L, 33L), new ResourceItem(ArgHelpers.setOfOne("uk"), "composeResources/org.maplibre.compose.generated/values-uk/strings.commonMain.cvr", 98L, 33L), new ResourceItem(ArgHelpers.setOfOne("zh"), "composeResources/org.maplibre.compose.generated/values-zh/strings.commonMain.cvr", 82L, 33L), new ResourceItem(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr", 102L, 29L)}));
            case 20:
                return String0_commonMainKt.createBleBatteryRssi();
            case 21:
                return String0_commonMainKt.createStringResource21();
            case 22:
                return String0_commonMainKt.createStringResource22();
            case 23:
                return String0_commonMainKt.createBleClearAll();
            case 24:
                return String0_commonMainKt.createBleClearAllConfirmMessage();
            case 25:
                return String0_commonMainKt.createStringResource25();
            case 26:
                return String0_commonMainKt.createStringResource26();
            case 27:
                return String0_commonMainKt.getBleConfirm();
            case 28:
                return String0_commonMainKt.createBleConnect();
            default:
                // Reached by id 29 and by any id with no case, so an out-of-range id returns this
                // resource instead of failing.
                return String0_commonMainKt.createAlbum();
        }
    }
}
