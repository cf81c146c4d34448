/*
 * Acts as a zero-argument factory whose index, fixed at construction, picks one of thirty default
 * values: kotlinx.serialization serializers, picker and trend-screen defaults, a text-style set
 * and a few constants. Each invoke re-runs the chosen case, so cases that call a constructor
 * return a new object on every call, while the others return shared instances or whatever their
 * factory returns.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.TimePickerKt;
import com.sollavik.ancode.screen.TrendDetailScreenKt;

import io.github.alexzhirkevich.compottie.internal.helpers.BooleanIntSerializer;
import io.github.alexzhirkevich.compottie.internal.helpers.Mask$$serializer;
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.UnitSerializer;

public final class DefaultValueProvider implements Function0 {
    /**
     * Cases 0 to 28 are explicit; any other value, including a negative one, reaches the default
     * case.
     */
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0, 1, 10 and 14 wrap an element serializer in ArrayListSerializer, so they
                // serialize lists of that element type.
                return new ArrayListSerializer(Mask$$serializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(vz3.Companion.serializer());
            case 2:
                return new BooleanIntSerializer();
            case 3:
                return new BooleanIntSerializer();
            case 4:
                return new th3(0L);
            case 5:
                return new th3(0L);
            case 6:
                return jq1.a;
            case 7:
                // Case 7 builds fourteen sj8 text styles that differ mainly in the size given to
                // et5.B; only textStyle2, with an et5.K value, and textStyle10, with gs2.j, change
                // other arguments, and their trailing integer changes with them.
                sj8 textStyle1 = new sj8(0L, et5.B(17), null, 0L, 0, 0, 0L, 16777213);
                sj8 textStyle2 = new sj8(0L, et5.B(17), null, 0L, 0, 0, et5.K(1.2F, 8589934592L), 16646141);
                sj8 textStyle3 = new sj8(0L, et5.B(16), null, 0L, 0, 0, 0L, 16777213);
                sj8 textStyle4 = new sj8(0L, et5.B(14), null, 0L, 0, 0, 0L, 16777213);
                sj8 textStyle5 = new sj8(0L, et5.B(17), null, 0L, 0, 0, 0L, 16777213);
                sj8 textStyle6 = new sj8(0L, et5.B(13), null, 0L, 0, 0, 0L, 16777213);
                sj8 textStyle7 = new sj8(0L, et5.B(11), null, 0L, 0, 0, 0L, 16777213);
                sj8 textStyle8 = new sj8(0L, et5.B(17), null, 0L, 0, 0, 0L, 16777213);
                sj8 textStyle9 = new sj8(0L, et5.B(16), null, 0L, 0, 0, 0L, 16777213);
                sj8 textStyle10 = new sj8(0L, et5.B(14), gs2.j, 0L, 0, 0, 0L, 16777209);
                sj8 textStyle11 = new sj8(0L, et5.B(32), null, 0L, 0, 0, 0L, 16777213);
                sj8 textStyle12 = new sj8(0L, et5.B(24), null, 0L, 0, 0, 0L, 16777213);
                sj8 textStyle13 = new sj8(0L, et5.B(20), null, 0L, 0, 0, 0L, 16777213);
                sj8 textStyle14 = new sj8(0L, et5.B(18), null, 0L, 0, 0, 0L, 16777213);
                // uj8 takes the styles by position, so reordering these arguments changes which
                // style each slot receives.
                return new uj8(textStyle1, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12, textStyle13, textStyle14);
            case 8:
                return sz0.C;
            case 9:
                // Case 9 is the only one that yields null, so its callers must accept a null
                // default.
                return null;
            case 10:
                return new ArrayListSerializer(bl8.Companion.serializer(UnitSerializer.INSTANCE));
            case 11:
                return TimeBasedDateTimeUnitSerializer.a();
            case 12:
                return TimePickerKt.timePickerInitialValue();
            case 13:
                return TimePickerKt.timePickerInitialSelection();
            case 14:
                // Elements are serialized contextually for ko6, falling back to a polymorphic ko6
                // serializer when no contextual one is registered, and the resulting b62
                // serializer is itself wrapped in a list serializer.
                return new ArrayListSerializer(b62.Companion.serializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(ko6.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ko6.class), new Annotation[0]), new xv3[]{new ContextualSerializer(Reflection.getOrCreateKotlinClass(Object.class), null, new xv3[0])})));
            case 15:
                return new BooleanIntSerializer();
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Boolean.TRUE;
            case 18:
                // The first argument, -3.4028235E38F, equals -Float.MAX_VALUE.
                return new nt8(-3.4028235E38F, 0.0F, 0.0F);
            case 19:
                return new uu8(vu8.a(0.0f, 0.0f));
            case 20:
                // Cases 20 to 25 return no-op action callbacks from the trend detail screen.
                return TrendDetailScreenKt.noOpBloodPressureAction();
            case 21:
                return TrendDetailScreenKt.noOpHeartRateAction();
            case 22:
                return TrendDetailScreenKt.noOpGlucoseAction();
            case 23:
                return TrendDetailScreenKt.noOpTemperatureDetailAction();
            case 24:
                return TrendDetailScreenKt.noOpSpo2Action();
            case 25:
                return TrendDetailScreenKt.noOpTrendDetailAction();
            case 26:
                return Boolean.TRUE;
            case 27:
                return new py8();
            case 28:
                return UnlimitedCacheStorage.b();
            // Case 28 and the default both read from UnlimitedCacheStorage, through different
            // static accessors.
            default:
                return UnlimitedCacheStorage.c();
        }
    }
}
