/*
 * Acts as a zero-argument function whose result is chosen by a fixed index. Most indices return a
 * string resource, a serializer or a constant. Index 17 reads a device system property and turns
 * it into a set of bit positions. The index is final, so each instance always takes the same
 * branch, and nothing is cached here, so invoke recomputes its value on every call.
 */
package unnamed;

import ai.solromex.a2a.model.Artifact$$serializer;
import ai.solromex.a2a.model.Message$$serializer;

import com.sollavik.ancode.api_contract.vo.SupportFeedbackVO;
import com.sollavik.ancode.api_contract.vo.TemperatureDashboardData;
import com.sollavik.ancode.api_contract.vo.TemperatureDetailVO;
import com.sollavik.ancode.common.ui_components.TestScaffoldKt;
import com.sollavik.ancode.data.dto.SupportFeedbackDTO;
import com.sollavik.ancode.resources.String9_commonMainKt;

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextRange$$serializer;

import java.lang.annotation.Annotation;
import java.util.BitSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class IndexedValueProvider implements Function0 {
    public final int index;

    /**
     * This constructor always fixes the index at 17, so invoke takes the system-property path.
     */
    public IndexedValueProvider(BackportedFixesOwner owner) {
        this.index = 17;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 28, negative ones included, reaches the default branch and yields
        // DefaultValue.INSTANCE.
        switch (this.index) {
            case 0:
                return String9_commonMainKt.getMap_track_unit_distance_default();
            case 1:
                return String9_commonMainKt.getMapTrackUnitPace();
            case 2:
                return String9_commonMainKt.getMapTrackUnitSpeed();
            case 3:
                return String9_commonMainKt.getMap_track_unit_times_default();
            case 4:
                return String9_commonMainKt.getMapTrackViewRecords();
            case 5:
                return String9_commonMainKt.getMapTrackViewTrack();
            case 6:
                return String9_commonMainKt.getMap_track_web_unsupported_default();
            case 7:
                return String9_commonMainKt.manufacturer();
            case 8:
                return String9_commonMainKt.mapTrackExitConfirmTitle();
            case 9:
                return new ReferenceArraySerializer<>(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
            case 10:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 11:
            case 12:
                return "";
            case 13:
                return null;
            case 14:
                return SupportFeedbackDTO.imageListSerializer();
            case 15:
                return SupportFeedbackVO.imagesSerializer();
            case 16:
                return new DimenUtils(0.0f);
            case 17: {
                String properties = "";
                try {
                    // The class is looked up by name at run time, so on a runtime without it the
                    // lookup throws and the catch leaves properties at its initial value. Passing
                    // the class as the receiver works because reflective calls to a static method
                    // ignore the receiver.
                    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                    Object value = systemProperties.getMethod("get", String.class, String.class)
                            .invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    // Dereferencing the result throws if the call returned null, and the catch
                    // below absorbs that, keeping the initial value.
                    value.getClass();
                    properties = (String) value;
                } catch (Exception e) {
                }
                List words = CollectionsKt.createListBuilder();
                for (String part : StringsKt.split(properties, new char[]{','}, false, 0)) {
                    try {
                        words.add(Long.valueOf(Long.parseLong(part)));
                    } catch (NumberFormatException e) {
                        // stop at the first entry that is not a number
                        break;
                    }
                }
                // BitSet.valueOf reads the longs little-endian, so bit n comes from word n/64. For
                // example, the property "5,3" gives the words [5,3]: 5 sets bits 0 and 2, and 3
                // sets bits 64 and 65.
                BitSet bits = BitSet.valueOf(CollectionsKt.toLongArray(CollectionsKt.build(words)));
                // size() counts allocated bits in multiples of 64, and valueOf trims trailing zero
                // words. It is therefore zero when nothing parsed or every word was 0, and the
                // empty set is returned.
                int size = bits.size();
                if (size != 0) {
                    Set aliases = SetsKt.createSetBuilder(size);
                    // Starts at 0 whether or not that bit is set, hence the get check, then hops
                    // with nextSetBit, which returns -1 after the last set bit and ends the loop.
                    // The "5,3" example collects {0, 2, 64, 65}.
                    for (int i = 0; i >= 0; i = bits.nextSetBit(i + 1)) {
                        if (bits.get(i)) {
                            aliases.add(Integer.valueOf(i));
                        }
                        // Stops before i + 1 would overflow into a negative start index for
                        // nextSetBit.
                        if (i == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    return SetsKt.build(aliases);
                }
                return SetsKt.emptySet();
            }
            case 18:
                return new ArrayListSerializer<>(Message$$serializer.INSTANCE);
            case 19:
                return new ArrayListSerializer<>(Artifact$$serializer.INSTANCE);
            case 20:
                TaskState[] taskStates = TaskState.values();
                // The names pair by position with TaskState.values(), so the enum constants must
                // appear in this order and count. The annotations array must have the same length.
                String[] serialNames = {"submitted", "working", "input-required", "completed", "canceled", "failed", "rejected", "auth-required", "unknown"};
                Annotation[][] annotations = {null, null, null, null, null, null, null, null, null};
                return EnumSerializerFactory.annotatedEnumSerializer("ai.solromex.a2a.model.TaskState", taskStates, serialNames, annotations);
            case 21:
                return TaskState.Companion.serializer();
            case 22:
                return TemperatureDashboardData.trendSerializer();
            case 23:
                return TemperatureDetailVO.dayItemListSerializer();
            case 24:
                return TemperatureDetailVO.hourItemListSerializer();
            case 25:
                return TestScaffoldKt.noOp();
            case 26:
            case 27:
                return null;
            case 28:
                return new ArrayListSerializer<>(TextRange$$serializer.INSTANCE);
            default:
                return DefaultValue.INSTANCE;
        }
    }

    public IndexedValueProvider(int i) {
        this.index = i;
    }
}
