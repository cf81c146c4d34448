/*
 * Packs many small producers into one Function0 and picks one with an integer selector fixed at
 * construction. Selector 0 uses reflection to find SQLiteDatabase's getThreadSession method.
 * Selector 1 starts from the Method held by SQLiteSessionReflection.threadSessionMethod and looks
 * up a four-argument beginTransaction on that method's return type. The other selectors build
 * serializers (list serializers over element serializers, or a polymorphic serializer for
 * PaintWrapper), return Unit, or hand off to static factories. Each invoke call evaluates the
 * chosen case again.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.sollavik.ancode.api_contract.vo.GlucoseDashboardData;
import com.sollavik.ancode.api_contract.vo.GlucoseDayItem;
import com.sollavik.ancode.api_contract.vo.GlucoseDetailVO;
import com.sollavik.ancode.api_contract.vo.GlucoseHourItem;
import com.sollavik.ancode.api_contract.vo.GlucoseRiskLevel;
import com.sollavik.ancode.screen.H5WebViewScreenKt;

import io.github.alexzhirkevich.compottie.dot.GradientDotKeyframe$$serializer;
import io.github.alexzhirkevich.compottie.dot.GradientStop$$serializer;
import io.github.alexzhirkevich.compottie.internal.helpers.StrokeDash$$serializer;
import io.ktor.openapi.GenericElementEncoder;
import io.ktor.openapi.Header;
import io.ktor.util.date.GMTDate;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import org.maplibre.spatialk.geojson.serialization.GeoJsonPolymorphicSerializer;

public final class DeferredLookup implements Function0 {
    /**
     * Fixed choice of the branch invoke runs; negative values and values above 28 all reach the
     * default branch.
     */
    public final int selector;

    public DeferredLookup(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                try {
                    // getDeclaredMethod also finds non-public methods, which is why accessibility
                    // is switched on next; a missing name throws NoSuchMethodException, which is
                    // caught below.
                    Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    // Without this, calling a non-public method later throws
                    // IllegalAccessException; a refusal here is also a Throwable, so it ends in
                    // the catch.
                    threadSession.setAccessible(true);
                    return threadSession;
                } catch (Throwable th) {
                    // hidden API not reachable: no method
                    return null;
                }
            case 1:
                try {
                    Method method = (Method) SQLiteSessionReflection.threadSessionMethod.getValue();
                    // If the first lookup gave no method, or the method has no return type, the
                    // code skips straight to returning null.
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            // The parameter types must match exactly and in this order: int,
                            // SQLiteTransactionListener, int, CancellationSignal. Any mismatch
                            // throws and ends in the catch.
                            return returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable th) {
                    // hidden API not reachable: no method
                }
                // Reached both when a reflective step threw and when the method or its return type
                // was null.
                return null;
            case 2:
                return GMTDate.b();
            case 3:
                return GMTDate.a();
            case 4:
                return ((GenericElementEncoder.Companion) null).a();
            case 5:
                return GeoJsonPolymorphicSerializer.a();
            case 6:
                // Selectors 6 and 24 both produce Unit and do nothing else.
                return Unit.INSTANCE;
            case 7:
                return GlucoseDashboardData.firstFieldSerializer();
            case 8:
                return GlucoseDashboardData.secondFieldSerializer();
            case 9:
                return GlucoseDashboardData.thirdFieldSerializer();
            case 10:
                return GlucoseDayItem.fieldSerializer();
            case 11:
                return GlucoseDetailVO.secondFieldSerializer();
            case 12:
                return GlucoseDetailVO.firstFieldSerializer();
            case 13:
                return GlucoseHourItem.fieldSerializer();
            case 14:
                return GlucoseRiskLevel.createSerializer();
            case 15:
                // Builds the same thing as selector 19: a fresh list serializer over gradient
                // stops on each call.
                return new ArrayListSerializer(GradientStop$$serializer.INSTANCE);
            case 16:
                // Selectors 16 and 18 each return a new CustomSerializer per call.
                return new CustomSerializer();
            case 17:
                // Polymorphic serializer rooted at PaintWrapper, with an empty annotation array.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(PaintWrapper.class), new Annotation[0]);
            case 18:
                return new CustomSerializer();
            case 19:
                return new ArrayListSerializer(GradientStop$$serializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(GradientDotKeyframe$$serializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(StrokeDash$$serializer.INSTANCE);
            case 22:
                // List serializer whose elements use the serializer obtained from
                // LayerContent.Companion.
                return new ArrayListSerializer(LayerContent.Companion.serializer());
            case 23:
                return H5WebViewScreenKt.createInitialState();
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Header.d();
            case 26:
                return Header.b();
            case 27:
                return Header.e();
            case 28:
                return Header.c();
            default:
                return Header.a();
        }
    }
}
