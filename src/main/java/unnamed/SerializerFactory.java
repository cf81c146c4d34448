/*
 * Supplies one of 30 values on demand as a no-argument function; an int selector fixed at
 * construction decides which. The values include kotlinx serialization serializers, initial UI
 * states for the payment, person center, picker and order-record screens, a coroutine dispatcher,
 * and a few constants. Each invoke() runs the chosen factory again, so selectors 14 and 15 build a
 * new object on every call.
 */
package unnamed;

import androidx.camera.viewfinder.core.impl.PixelCopyCompat;

import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO;
import com.sollavik.ancode.api_contract.vo.PlanOrderStatus;
import com.sollavik.ancode.common.ui_components.picker.components.PickerHeaderKt;
import com.sollavik.ancode.screen.PersonCenterScreenKt;
import com.sollavik.ancode.screen.plan.PayScreenKt;
import com.sollavik.ancode.screen.plan.PlanOrderRecordsScreenKt;
import com.sollavik.ancode.utils.PayKt;

import io.ktor.http.content.PartData;
import io.ktor.openapi.PathItem;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.ThreadPoolDispatcherKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerFactory implements Function0 {
    public final int selector;

    public SerializerFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PartData.BinaryChannelItem.c();
            case 1:
                {
                    StringSerializer serializer;
                    // A map serializer whose keys and values both use the single String serializer
                    // instance.
                    return new LinkedHashMapSerializer<>(serializer = StringSerializer.INSTANCE, serializer);
                }
            case 2:
                return ComposableLambdas.create();
            case 3:
                return PathItem.a();
            case 4:
                return PathItem.b();
            case 5:
                return PathItem.c();
            case 6:
                // Polymorphic serializer for PathShapes, built with an empty array of class
                // annotations.
                return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(PathShapes.class), new Annotation[0]);
            case 7:
                return PayKt.createPayHandler();
            case 8:
                return PayScreenKt.initSelectedPlanState();
            case 9:
                return PayScreenKt.initPayMethodState();
            case 10:
                return PayScreenKt.initAgreementState();
            case 11:
                return PayScreenKt.initLoadingState();
            case 12:
                return PayScreenKt.initDialogState();
            case 13:
                return Boolean.FALSE;
            case 14:
                // Starts a new dedicated thread named "Permissions" on each call; the caller owns
                // the context and must close it to release the thread.
                return ThreadPoolDispatcherKt.newSingleThreadContext("Permissions");
            case 15:
                return new PermissionsState();
            case 16:
                return PersonCenterScreenKt.initUserInfoState();
            case 17:
                return PersonCenterScreenKt.initLogoutDialogState();
            case 18:
                return PersonCenterScreenKt.initMenuState();
            case 19:
                return PersonCenterScreenKt.initLoadingState();
            case 20:
                return PickerHeaderKt.initHeaderState();
            case 21:
                // Selector 21 yields null, unlike every other case except 13, which yields the
                // constant false.
                return null;
            case 22:
                return PixelCopyCompat.Companion.a();
            case 23:
                return PlanOrderRecordVO.createFieldSerializer();
            case 24:
                return PlanOrderRecordsScreenKt.initRecordsState();
            case 25:
                return PlanOrderRecordsScreenKt.initRefreshingState();
            case 26:
                return PlanOrderRecordsScreenKt.initFilterState();
            case 27:
                return PlanOrderRecordsScreenKt.initSelectedTabState();
            case 28:
                return PlanOrderRecordsScreenKt.initDetailDialogState();
            // Every selector not listed, including negative ones, falls back to the plan order
            // status serializer.
            default:
                return PlanOrderStatus.createSerializer();
        }
    }
}
