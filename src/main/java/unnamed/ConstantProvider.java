/*
 * Supplies one of a fixed set of values on demand, picked by the integer id fixed at construction,
 * so one class can stand in for many zero-argument lambdas. Id 0 returns Responses.c(), id 1
 * returns null, id 2 builds a MutexOwner over an empty list, id 3 returns a shared registry field,
 * and ids 4 to 28 return serializers for chat roles and navigation routes. Every other id,
 * including 29 and negatives, falls to the last route serializer.
 */
package unnamed;

import com.sollavik.ancode.api_contract.Route;
import com.sollavik.ancode.feature.chat.Role;

import io.ktor.openapi.Responses;

import java.lang.annotation.Annotation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
    /**
     * Selects the branch in invoke; it is final, so an instance always yields the same kind of
     * value.
     */
    public final int id;

    public ConstantProvider(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Responses.c();
            case 1:
                return null;
            case 2:
                // A fresh MutexOwner is built on every call, unlike the cases that return a static
                // field.
                return new MutexOwner(CollectionsKt.emptyList(), false);
            case 3:
                return MapLibreComposeHelpers.shapeRegistry;
            case 4:
                return Role.createSerializer();
            case 5:
                // The two wire names map by position to Role2.values(), so reordering that enum
                // changes which constant reads as user or agent; the annotation array holds one
                // null slot per name.
                return ComposeUtils.createEnumSerializer("ai.solromex.a2a.model.Role", Role2.values(), new String[]{"user", "agent"}, new Annotation[][]{null, null});
            case 6:
                return Route.About.createSerializer();
            case 7:
                return Route.ArchiveManageEditKey.createSerializer();
            case 8:
                return Route.ContactKey.createSerializer();
            case 9:
                return Route.CustomerSupport.createSerializer();
            case 10:
                return Route.DeviceManageKey.createSerializer();
            case 11:
                return Route.EditProfileKey.createSerializer();
            case 12:
                return Route.FamilyCreateKey.createObjectSerializer();
            case 13:
                return Route.FamilyKey.createSerializer();
            case 14:
                return Route.FamilyRequestsKey.createSerializer();
            case 15:
                return Route.FamilyScanKey.createSerializer();
            case 16:
                return Route.HealthDeviceSelect.createSerializer();
            case 17:
                return Route.HealthReportManagerKey.createSerializer();
            case 18:
                return Route.Home.createSerializer();
            case 19:
                return Route.KeepAlive.createSerializer();
            case 20:
                return Route.KeepAliveGuide.createSerializer();
            case 21:
                return Route.Login.createSerializer();
            case 22:
                return Route.MapTrack.createChildSerializers();
            case 23:
                return Route.MapTrackRecords.createSerializer();
            case 24:
                return Route.MessageNotificationSettingsKey.createSerializer();
            case 25:
                return Route.MyFeedback.createSerializer();
            case 26:
                return Route.NoticeCenterKey.createSerializer();
            case 27:
                return Route.PersonCenterKey.createSerializer();
            case 28:
                return Route.PlanCenterKey.createSerializer();
            default:
                return Route.PlanOrderRecordsKey.createSerializer();
        }
    }
}
