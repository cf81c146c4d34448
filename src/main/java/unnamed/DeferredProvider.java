/*
 * Produces a value selected by classId each time invoke() is called. These values include screen
 * placeholders, results of static helpers on Ktor classes, kotlinx serializers, the immediate main
 * dispatcher and values read through getValue() on shared holders. Serializer, DefaultConfig,
 * bitmap, image vector and painter branches build a new object on every call. classId 1 always
 * throws, so that provider fails whenever it is read. Any id outside 0–28 returns
 * ConfigDefaults.value.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.preview.ImagePreviewViewerKt;
import com.sollavik.ancode.screen.HomeScreenKt;

import io.github.alexzhirkevich.compottie.internal.helpers.BooleanIntSerializer;
import io.github.alexzhirkevich.compottie.internal.helpers.Mask$$serializer;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cache.storage.HttpCacheStorage;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpHeaderValueParserKt;
import io.ktor.openapi.HttpSecurityScheme;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

// Function0 实现: 按编号提供延迟创建的值
public final class DeferredProvider implements Function0 {
    /**
     * Fixed per instance, so one instance always yields the same kind of value.
     */
    public final int classId;

    public DeferredProvider(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        if (classId == 0) {
            return HomeScreenKt.emptyActionE();
        }
        if (classId == 1) {
            // No fallback value exists for this id; reading it always throws
            // IllegalStateException.
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
        }
        if (classId == 2) {
            return HttpCacheEntryKt.a();
        }
        if (classId == 3) {
            return HttpCacheStorage.a();
        }
        if (classId == 4) {
            return HttpClientConfig.f();
        }
        if (classId == 5) {
            return HttpClientJvmKt.a();
        }
        if (classId == 6) {
            return HttpHeaderValueParserKt.b();
        }
        if (classId == 7) {
            return HttpHeaderValueParserKt.a();
        }
        if (classId == 8) {
            return HttpRequestBuilder.a();
        }
        if (classId == 9) {
            return HttpSecurityScheme.a();
        }
        if (classId == 10) {
            return HttpSecurityScheme.b();
        }
        if (classId == 11) {
            // Ids 11, 12 and 13 give identical results, as do 16 and 17; each call still creates a
            // new instance.
            return new BooleanIntSerializer();
        }
        if (classId == 12) {
            return new BooleanIntSerializer();
        }
        if (classId == 13) {
            return new BooleanIntSerializer();
        }
        if (classId == 14) {
            return new ArrayListSerializer(Mask$$serializer.INSTANCE);
        }
        if (classId == 15) {
            // The list's element serializer comes from the companion of CompanionSerializerSource.
            return new ArrayListSerializer(CompanionSerializerSource.Companion.serializer());
        }
        if (classId == 16) {
            return new DefaultConfig();
        }
        if (classId == 17) {
            return new DefaultConfig();
        }
        if (classId == 18) {
            return Dispatchers.getMain().getImmediate();
        }
        if (classId == 19) {
            // Holder branches 19, 21, 25 and 26 return what the shared holder yields at call time;
            // 24 wraps the same PosterImage that 21 returns in a new PosterPainter.
            return (MapSessionHolder) SessionHolderSource.holder.getValue();
        }
        if (classId == 20) {
            return ImagePreviewViewerKt.emptyUnitAction();
        }
        if (classId == 21) {
            return (PosterImage) PosterHolder.image.getValue();
        }
        if (classId == 22) {
            return CommonUtilsKt.createBitmapWithColorSpace(1, 1, 0, 28);
        }
        if (classId == 23) {
            // Builds a new empty vector image on every call.
            return new ImageVectorBuilder("emptyImageVector", 1.0f, 1.0f, 1.0f, 1.0f, 0L, 0, false, 224).build();
        }
        if (classId == 24) {
            return new PosterPainter((PosterImage) PosterHolder.image.getValue());
        }
        if (classId == 25) {
            return (Painter) PosterHolder.painter.getValue();
        }
        if (classId == 26) {
            return (HealthRecord2) PosterHolder.record.getValue();
        }
        if (classId == 27) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance serves as both key and value serializer, giving a
            // string-to-string map serializer.
            return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
        }
        if (classId == 28) {
            String[] strArr = {"cookie", "header", "query"};
            Annotation[][] annotationArr = {null, null, null};
            // Serial names pair with SecurityLocation.values() by position, so the enum's constant
            // order must match cookie, header, query; the annotation array holds one null per
            // constant.
            return ComposeUtils.createEnumSerializer("ai.solromex.a2a.model.In", SecurityLocation.values(), strArr, annotationArr);
        }
        // Every id that matches no earlier branch ends here.
        ConfigLocal configLocal = ConfigHolder.local;
        return ConfigDefaults.value;
    }
}
