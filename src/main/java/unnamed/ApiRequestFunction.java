/*
 * Packs nineteen request-setup callbacks into one Function1. The variant number picks which static
 * helper on a device, download, family, health archive, plan, region, server, sport track or
 * weather API implementation gets the two stored objects plus the HttpRequestBuilder passed to
 * invoke. Each branch casts the stored objects to the types that helper expects. The creator must
 * therefore pair the variant with matching objects, or invoke fails with ClassCastException.
 */
package unnamed;

import com.sollavik.ancode.api_contract.BindDeviceDTO;
import com.sollavik.ancode.api_contract.ChatRequest;
import com.sollavik.ancode.api_contract.FamilyCreate;
import com.sollavik.ancode.api_contract.FamilyJoin;
import com.sollavik.ancode.api_contract.FamilyJoinPreviewRequest;
import com.sollavik.ancode.api_contract.FamilyLocationReportDTO;
import com.sollavik.ancode.api_contract.RenameDeviceDTO;
import com.sollavik.ancode.api_contract._DeviceApiImpl;
import com.sollavik.ancode.api_contract._DownloadApiImpl;
import com.sollavik.ancode.api_contract._FamilyApiImpl;
import com.sollavik.ancode.api_contract._HealthArchiveApiImpl;
import com.sollavik.ancode.api_contract._PlanApiImpl;
import com.sollavik.ancode.api_contract._RegionApiImpl;
import com.sollavik.ancode.api_contract._SportTrackApiImpl;
import com.sollavik.ancode.api_contract._WeatherApiImpl;
import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO;
import com.sollavik.ancode.api_contract.dto.HealthReportDataDTO;
import com.sollavik.ancode.api_contract.dto.HealthReportListDTO;
import com.sollavik.ancode.api_contract.dto.PlanOrderDTO;
import com.sollavik.ancode.api_contract.dto.ResolveDeviceDTO;
import com.sollavik.ancode.api_contract.dto.ResolveRegionByLocationDTO;
import com.sollavik.ancode.api_contract.dto.SaveSportTrackDTO;
import com.sollavik.ancode.api_contract.dto.SportTrackListDTO;
import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO;
import com.sollavik.ancode.data.dto.WeatherQueryDTO;
import com.sollavik.ancode.network._ServerApiImpl;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class ApiRequestFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 17 pick a named helper, and every other value, negatives
     * included, falls through to the weather forecast helper.
     */
    public final int variant;
    /**
     * For most variants this is the DTO sent with the request, but for variants 4 and 7 it is the
     * API implementation itself.
     */
    public final Object first;
    /**
     * Usually the API implementation; for variants 4 and 7 it must be a String instead.
     */
    public final Object second;

    public ApiRequestFunction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument is cast to HttpRequestBuilder in every branch, and the return value is whatever
     * the selected helper returns.
     */
    @Override
    public final Object invoke(Object request) {
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                return _DeviceApiImpl.configureBindDevice$lambda$3((BindDeviceDTO) first, (_DeviceApiImpl) second, (HttpRequestBuilder) request);
            case 1:
                return _DeviceApiImpl.configureUploadDeviceData$lambda$9((UploadDeviceDataDTO) first, (_DeviceApiImpl) second, (HttpRequestBuilder) request);
            case 2:
                return _DeviceApiImpl.configureResolveDevice$lambda$6((ResolveDeviceDTO) first, (_DeviceApiImpl) second, (HttpRequestBuilder) request);
            case 3:
                return _DeviceApiImpl.configureRenameDevice$lambda$12((RenameDeviceDTO) first, (_DeviceApiImpl) second, (HttpRequestBuilder) request);
            case 4:
                // Arguments come in reverse order here: the implementation comes first, then the
                // String.
                return _DownloadApiImpl.configureUpdateRequest$lambda$2((_DownloadApiImpl) first, (String) second, (HttpRequestBuilder) request);
            case 5:
                return _FamilyApiImpl.configurePreviewJoinRequest$lambda$12((FamilyJoinPreviewRequest) first, (_FamilyApiImpl) second, (HttpRequestBuilder) request);
            case 6:
                return _FamilyApiImpl.configureReportLocationRequest$lambda$18((FamilyLocationReportDTO) first, (_FamilyApiImpl) second, (HttpRequestBuilder) request);
            case 7:
                // Same reversed order as variant 4: the family implementation first, then a
                // String.
                return _FamilyApiImpl.configureInviteStatusRequest$lambda$21((_FamilyApiImpl) first, (String) second, (HttpRequestBuilder) request);
            case 8:
                return _FamilyApiImpl.configureCreateRequest$lambda$1((FamilyCreate) first, (_FamilyApiImpl) second, (HttpRequestBuilder) request);
            case 9:
                return _FamilyApiImpl.configureJoinRequest$lambda$6((FamilyJoin) first, (_FamilyApiImpl) second, (HttpRequestBuilder) request);
            case 10:
                return _HealthArchiveApiImpl.configureEditArchive$lambda$3((EditHealthArchiveDTO) first, (_HealthArchiveApiImpl) second, (HttpRequestBuilder) request);
            case 11:
                return _HealthArchiveApiImpl.configureHealthReportList$lambda$9((HealthReportListDTO) first, (_HealthArchiveApiImpl) second, (HttpRequestBuilder) request);
            case 12:
                return _HealthArchiveApiImpl.configureGenerateDailyReport$lambda$12((HealthReportDataDTO) first, (_HealthArchiveApiImpl) second, (HttpRequestBuilder) request);
            case 13:
                return _PlanApiImpl.configureCreateOrderRequest$lambda$2((PlanOrderDTO) first, (_PlanApiImpl) second, (HttpRequestBuilder) request);
            case 14:
                return _RegionApiImpl.configureResolveRegionRequest$lambda$4((ResolveRegionByLocationDTO) first, (_RegionApiImpl) second, (HttpRequestBuilder) request);
            case 15:
                // Unlike the other branches, this one calls the server API in the network package
                // to configure a chat stream.
                return _ServerApiImpl.chatStreamConfig$lambda$2((ChatRequest) first, (_ServerApiImpl) second, (HttpRequestBuilder) request);
            case 16:
                return _SportTrackApiImpl.configureSportTrackList$lambda$5((SportTrackListDTO) first, (_SportTrackApiImpl) second, (HttpRequestBuilder) request);
            case 17:
                return _SportTrackApiImpl.configureSaveSportTrack$lambda$2((SaveSportTrackDTO) first, (_SportTrackApiImpl) second, (HttpRequestBuilder) request);
            // Reached for variant 18 and for any value outside 0 to 17, so a wrong variant
            // silently builds a forecast request.
            default:
                return _WeatherApiImpl.configureForecastRequest$lambda$2((WeatherQueryDTO) first, (_WeatherApiImpl) second, (HttpRequestBuilder) request);
        }
    }
}
