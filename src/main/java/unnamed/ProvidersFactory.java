/*
 * Supplies one of thirty values on demand, with index choosing the branch: drawable resources, a
 * main-thread Handler, kotlinx serializers, screen defaults and a few others. Nothing is kept
 * besides index, so each invoke re-runs its branch. Branches that use new, such as the Handler and
 * BooleanIntSerializer ones, yield a fresh object on every call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;

import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO;
import com.sollavik.ancode.resources.Drawable0_commonMainKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.person.EditPasswordScreenKt;
import com.sollavik.ancode.screen.person.EditProfileScreenKt;

import io.github.alexzhirkevich.compottie.internal.helpers.BooleanIntSerializer;
import io.ktor.openapi.Encoding;
import io.ktor.openapi.ExampleObject;

import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ProvidersFactory implements Function0 {
    /**
     * Indices 0 to 28 have their own branch. 29, any larger value or a negative one gets
     * localFamilyShimmer.
     */
    public final int index;

    public ProvidersFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                // Builds one resource item with an empty set, the path below and -1 for both long
                // arguments, wrapped under the key drawable:remove.
                Set resourceItems = SetsKt.setOf(new ew6(SetsKt.emptySet(), "composeResources/org.maplibre.compose.generated/drawable/remove.xml", -1L, -1L));
                return new j22("drawable:remove", resourceItems);
            case 1:
                return Drawable0_commonMainKt.provideWatchJa02Drawable();
            case 2:
                return Drawable0_commonMainKt.provideWatchJl05Drawable();
            case 3:
                return Drawable0_commonMainKt.provideComposeMultiplatformDrawable();
            case 4:
                return Drawable0_commonMainKt.provideHealthShieldDrawable();
            case 5:
                return Drawable0_commonMainKt.provideIcBrandDrawable();
            case 6:
                return Drawable0_commonMainKt.provideIcIconLogoDrawable();
            case 7:
                // Bound to the main looper, so work posted to it runs on the main thread whichever
                // thread calls invoke.
                return new Handler(Looper.getMainLooper());
            case 8:
                // The ko6 element uses a contextual serializer. A serializer registered for ko6 in
                // the format's module wins; otherwise the polymorphic ko6 serializer is the
                // fallback. Its one type argument is itself contextual for Object, with no
                // fallback.
                return new ArrayListSerializer(b62.Companion.serializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(ko6.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ko6.class), new Annotation[0]), new xv3[]{new ContextualSerializer(Reflection.getOrCreateKotlinClass(Object.class), null, new xv3[0])})));
            case 9:
                return new BooleanIntSerializer();
            case 10:
                return DynamicRangeFormatComboRegistry.e();
            case 11:
                return DynamicRangeFormatComboRegistry.g();
            case 12:
                return DynamicRangeFormatComboRegistry.j();
            case 13:
                return EditHealthArchiveDTO.genderSerializer();
            case 14:
                return EditHealthArchiveDTO.regionIdListSerializer();
            case 15:
                return EditHealthArchiveDTO.medicalHistorySerializer();
            case 16:
                return EditHealthArchiveDTO.habitsSerializer();
            case 17:
                return EditPasswordScreenKt.defaultAction();
            case 18:
                return EditProfileScreenKt.noOpDefault();
            case 19:
                return EditProfileScreenKt.noOpScreen();
            case 20:
                return EditProfileScreenKt.noOpContent();
            case 21:
                return EditProfileScreenKt.noOpSheet();
            case 22:
                // Indices 22 and 23 return the same en serializer call.
                return en.Companion.serializer();
            case 23:
                return en.Companion.serializer();
            case 24:
                return Encoding.a();
            case 25:
                return Encoding.b();
            case 26:
                // The only branch that returns a constant instead of calling or constructing
                // something.
                return Boolean.TRUE;
            case 27:
                return ExampleObject.a();
            case 28:
                return ExampleObject.b();
            default:
                return FamilyComponentsKt.localFamilyShimmer();
        }
    }
}
