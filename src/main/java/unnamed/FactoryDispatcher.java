/*
 * Zero-argument factory whose kind, set at construction, picks what invoke returns. The choices
 * are serializers for data objects, placeholder callbacks, Unit or null, UTC-offset formats built
 * with the format builders or with java.time, a size-limited disk-cache holder, or a thrown
 * IllegalStateException. Branches that construct an object build a fresh one on every call. Any
 * kind outside 0 to 28 falls to the date-format branch.
 */
package unnamed;

import android.os.StatFs;

import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO;
import com.sollavik.ancode.data.vo.UserDeviceVO;
import com.sollavik.ancode.data.vo.WeatherForecastVO;
import com.sollavik.ancode.screen.plan.UsageBillsScreenKt;

import io.github.alexzhirkevich.compottie.dot.VectorDotKeyframe$$serializer;
import io.github.alexzhirkevich.compottie.internal.helpers.BooleanIntSerializer;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;
import io.ktor.network.util.UtilsKt;
import io.ktor.openapi.Xml;

import java.io.File;
import java.time.format.DateTimeFormatterBuilder;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class FactoryDispatcher implements Function0 {
    /**
     * Selects the product of invoke; both constructors store only this value.
     */
    public final int kind;

    public FactoryDispatcher(int i) {
        this.kind = i;
    }

    public FactoryDispatcher(int i, Object unused) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UnlimitedStorage.b();
            case 1:
                return UnlimitedStorage.c();
            case 2:
                return UploadDeviceDataDTO.originDataListSerializer();
            case 3:
                return UploadDeviceDataDTO.sleepDataListSerializer();
            case 4:
                return UsageBillsScreenKt.emptyAction();
            case 5:
                return UsageBillsScreenKt.emptyCallback();
            case 6:
                return UsageBillsScreenKt.noOpAction();
            case 7:
                return UserDeviceVO.deviceTypeSerializer();
            case 8:
                return UserDeviceVO.manufacturerSerializer();
            case 9:
                FormatBuilder builder = new OffsetFormatBuilder(new PathBuilder(0));
                // Step actions 22 and 23 are applied to the builder before build. Kind 10 differs
                // only in using steps 24 and 25.
                FormatBuilders.applyWithCallbacks(builder, new Function1[]{new FormatStepAction(22)}, new FormatStepAction(23));
                Unit unit = Unit.INSTANCE;
                return new ValueAdapter(builder.build());
            case 10:
                FormatBuilder builder2 = new OffsetFormatBuilder(new PathBuilder(0));
                FormatBuilders.applyWithCallbacks(builder2, new Function1[]{new FormatStepAction(24)}, new FormatStepAction(25));
                Unit unit2 = Unit.INSTANCE;
                return new ValueAdapter(builder2.build());
            case 11:
                PathBuilder builder3 = new PathBuilder(0);
                // Builds the command list directly: an optional zero-padded offset field, then a
                // zero-padded sign field, joined into one ConcatenatedFormat.
                builder3.addPath(new OptionalSection(new FieldSection(new OffsetFieldDirective(Padding.ZERO))));
                builder3.addPath(new FieldSection(new OffsetSignDirective(Padding.ZERO)));
                Unit unit3 = Unit.INSTANCE;
                return new ValueAdapter(new ConcatenatedFormat(builder3.commands));
            case 12:
                // All three java.time formatters parse case-insensitively. This one uses the ISO
                // offset id, so +01:00 prints as "+01:00" and a zero offset as "Z".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 13:
                // There are no colons, and minutes and seconds appear only when nonzero: +05:30
                // prints as "+0530", +05:00 as "+05" and zero as "Z".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 14:
                // Hours and minutes always appear without a colon: +05:30 prints as "+0530" and
                // zero as "+0000".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 15:
                return UtilsKt.a();
            case 16:
                DiskFileSystem fileSystem = FileSystems.defaultFileSystem;
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                // maxSize starts at 10485760 bytes and keeps that value if measuring the volume
                // fails.
                FilePath cacheDir = FileSystems.cacheRoot.resolve("coil3_disk_cache");
                long maxSize = 10485760L;
                try {
                    File path = cacheDir.toFile();
                    // StatFs needs the directory to exist; the mkdir result is not consulted, so
                    // an existing directory still works.
                    path.mkdir();
                    StatFs stat = new StatFs(path.getAbsolutePath());
                    long blockCount = stat.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = RangesKt.coerceIn((long) (0.02d * (stat.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception e) {
                }
                return new MapSessionHolder(maxSize, cacheDir, fileSystem, context);
            case 17:
                return new BooleanIntSerializer();
            case 18:
                // Kinds 18, 24 and 25 return Unit, while kind 21 returns null.
                return Unit.INSTANCE;
            case 19:
                return new BooleanIntSerializer();
            case 20:
                return new ArrayListSerializer(VectorDotKeyframe$$serializer.INSTANCE);
            case 21:
                return null;
            case 22:
                return WeatherForecastVO.hourlyObservationListSerializer();
            case 23:
                return WeatherForecastVO.dailyForecastListSerializer();
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return new ComposeUiHelper(0);
            case 27:
                // Invoking an instance of kind 27 always throws this exception.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            case 28:
                return Xml.a();
            default:
                // Default branch: a date format made of the leading part, a '-' separator and the
                // trailing part, wrapped with converter mode 1.
                DateFormatBuilder builder4 = new DateFormatBuilder(new PathBuilder(0));
                DateFormatParts.appendLeadingPart(builder4);
                FormatBuilders.appendChar(builder4, '-');
                DateFormatParts.appendTrailingPart(builder4);
                Unit unit4 = Unit.INSTANCE;
                return new SerializerConverter(builder4.build(), 1);
        }
    }
}
