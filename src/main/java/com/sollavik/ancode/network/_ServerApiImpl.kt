/*
 * Presents the whole server API as one client object. It implements ServerApi and twelve contract
 * interfaces, and forwards almost every call to a per-area implementation built in the properties
 * below. Every delegate gets the same base URL, Ktor HttpClient and Ktorfit converter helper. Five
 * endpoints build their Ktor request inline instead and run it through the helper's
 * suspendRequest, which performs the call and converts the response to the TypeInfo passed in:
 * chat streaming, the test call, voice transcription and the two file uploads. The file-level
 * opt-in is needed because those inline requests assign the request builder's body directly, and
 * Ktor marks that as internal API. Beyond the delegates, which never change, the class holds no
 * state and puts no order on its calls.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package com.sollavik.ancode.network

import io.ktor.http.takeFrom
import com.sollavik.ancode.api_contract.AuthApi
import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.ChatApi
import com.sollavik.ancode.api_contract.ChatConversationVO
import com.sollavik.ancode.api_contract.ChatFeedbackRequest
import com.sollavik.ancode.api_contract.ChatMessageVO
import com.sollavik.ancode.api_contract.ChatRenameRequest
import com.sollavik.ancode.api_contract.ChatReplyVO
import com.sollavik.ancode.api_contract.ChatRequest
import com.sollavik.ancode.api_contract.ChatToolActionResultRequest
import com.sollavik.ancode.api_contract.ConfigApi
import com.sollavik.ancode.api_contract.DeviceApi
import com.sollavik.ancode.api_contract.DownloadApi
import com.sollavik.ancode.api_contract.FamilyActivityVO
import com.sollavik.ancode.api_contract.FamilyArchiveChoice
import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.FamilyDeviceShareChoice
import com.sollavik.ancode.api_contract.FamilyDeviceShareStateVO
import com.sollavik.ancode.api_contract.FamilyDeviceVO
import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilyHealthRecordVO
import com.sollavik.ancode.api_contract.FamilyInviteStatusVO
import com.sollavik.ancode.api_contract.FamilyInviteVO
import com.sollavik.ancode.api_contract.FamilyJoin
import com.sollavik.ancode.api_contract.FamilyJoinModeChoice
import com.sollavik.ancode.api_contract.FamilyJoinPreviewRequest
import com.sollavik.ancode.api_contract.FamilyJoinPreviewVO
import com.sollavik.ancode.api_contract.FamilyLocationChoice
import com.sollavik.ancode.api_contract.FamilyLocationReportDTO
import com.sollavik.ancode.api_contract.FamilyLocationVO
import com.sollavik.ancode.api_contract.FamilyMemberArchiveVO
import com.sollavik.ancode.api_contract.FamilyMemberLocationVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.FamilyNotice
import com.sollavik.ancode.api_contract.FamilySubscriptionDecision
import com.sollavik.ancode.api_contract.FamilySubscriptionVO
import com.sollavik.ancode.api_contract.FamilyUpdate
import com.sollavik.ancode.api_contract.HealthArchiveApi
import com.sollavik.ancode.api_contract.NoticeApi
import com.sollavik.ancode.api_contract.PlanApi
import com.sollavik.ancode.api_contract.RegionApi
import com.sollavik.ancode.api_contract.RenameDeviceDTO
import com.sollavik.ancode.api_contract.SportTrackApi
import com.sollavik.ancode.api_contract.TranscribeVoiceVO
import com.sollavik.ancode.api_contract.UserNoticeVO
import com.sollavik.ancode.api_contract.WeatherApi
import com.sollavik.ancode.api_contract._AuthApiImpl
import com.sollavik.ancode.api_contract._ChatApiImpl
import com.sollavik.ancode.api_contract._ConfigApiImpl
import com.sollavik.ancode.api_contract._DeviceApiImpl
import com.sollavik.ancode.api_contract._DownloadApiImpl
import com.sollavik.ancode.api_contract._FamilyApiImpl
import com.sollavik.ancode.api_contract._HealthArchiveApiImpl
import com.sollavik.ancode.api_contract._NoticeApiImpl
import com.sollavik.ancode.api_contract._PlanApiImpl
import com.sollavik.ancode.api_contract._RegionApiImpl
import com.sollavik.ancode.api_contract._SportTrackApiImpl
import com.sollavik.ancode.api_contract._WeatherApiImpl
import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.dto.HealthReportDataDTO
import com.sollavik.ancode.api_contract.dto.HealthReportListDTO
import com.sollavik.ancode.api_contract.dto.PlanOrderDTO
import com.sollavik.ancode.api_contract.dto.ResolveDeviceDTO
import com.sollavik.ancode.api_contract.dto.ResolveRegionByLocationDTO
import com.sollavik.ancode.api_contract.dto.SaveSportTrackDTO
import com.sollavik.ancode.api_contract.dto.SportTrackListDTO
import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.api_contract.vo.AppConfigVO
import com.sollavik.ancode.api_contract.vo.AvatarUploadVO
import com.sollavik.ancode.api_contract.vo.BillRecordVO
import com.sollavik.ancode.api_contract.vo.BloodPressureDetailVO
import com.sollavik.ancode.api_contract.vo.DailyReportDataPreviewVO
import com.sollavik.ancode.api_contract.vo.DailyReportVO
import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.api_contract.vo.DeviceResolveVO
import com.sollavik.ancode.api_contract.vo.GlucoseDetailVO
import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.api_contract.vo.HealthReportType
import com.sollavik.ancode.api_contract.vo.HealthReportVO
import com.sollavik.ancode.api_contract.vo.HeartRateDetailVO
import com.sollavik.ancode.api_contract.vo.LastSyncDataVO
import com.sollavik.ancode.api_contract.vo.OrderStatusVO
import com.sollavik.ancode.api_contract.vo.PayVO
import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO
import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.api_contract.vo.RecommendVO
import com.sollavik.ancode.api_contract.vo.RegionVO
import com.sollavik.ancode.api_contract.vo.SleepDetailVO
import com.sollavik.ancode.api_contract.vo.Spo2DetailVO
import com.sollavik.ancode.api_contract.vo.SportTrackSummaryVO
import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.api_contract.vo.StepDetailVO
import com.sollavik.ancode.api_contract.vo.SupportFeedbackVO
import com.sollavik.ancode.api_contract.vo.TemperatureDetailVO
import com.sollavik.ancode.api_contract.vo.UsageBillVO
import com.sollavik.ancode.api_contract.vo.UsageSummaryVO
import com.sollavik.ancode.api_contract.vo.UserPlanVO
import com.sollavik.ancode.api_contract.vo.VersionUpgradeVO
import com.sollavik.ancode.data.dto.ChangePasswordDTO
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.dto.SupportFeedbackDTO
import com.sollavik.ancode.data.dto.UpdateProfileDTO
import com.sollavik.ancode.data.dto.WeatherQueryDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.data.result.PageResult
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.LoginVO
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.data.vo.WeatherForecastVO

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo

import kotlinx.datetime.LocalDate
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * The inline requests here join the base URL and path by plain string concatenation, so the base
 * must end with a slash. For example, a base ending in '/app/' plus 'test' gives '/app/test',
 * while '/app' would give '/apptest'. The family and download APIs both declare an update method,
 * and Kotlin tells them apart only by their parameter lists: (groupId, dto) versus
 * (clientVersion).
 */
class _ServerApiImpl(
    private val _baseUrl: String, private val _httpClient: HttpClient, private val _helper: KtorfitConverterHelper
) : ServerApi, AuthApi, ChatApi, ConfigApi, DeviceApi, DownloadApi,
    com.sollavik.ancode.api_contract.FamilyApi, HealthArchiveApi, NoticeApi, PlanApi, RegionApi,
    SportTrackApi, WeatherApi {

    /**
     * Each delegate is created once per instance from the same three constructor arguments, so
     * every area shares one HttpClient and one helper. This class never closes the client.
     */
    private val authDelegate = _AuthApiImpl(_baseUrl, _httpClient, _helper)
    private val chatDelegate = _ChatApiImpl(_baseUrl, _httpClient, _helper)
    private val configDelegate = _ConfigApiImpl(_baseUrl, _httpClient, _helper)
    private val deviceDelegate = _DeviceApiImpl(_baseUrl, _httpClient, _helper)
    private val downloadDelegate = _DownloadApiImpl(_baseUrl, _httpClient, _helper)
    private val familyDelegate = _FamilyApiImpl(_baseUrl, _httpClient, _helper)
    private val healthArchiveDelegate = _HealthArchiveApiImpl(_baseUrl, _httpClient, _helper)
    private val noticeDelegate = _NoticeApiImpl(_baseUrl, _httpClient, _helper)
    private val planDelegate = _PlanApiImpl(_baseUrl, _httpClient, _helper)
    private val regionDelegate = _RegionApiImpl(_baseUrl, _httpClient, _helper)
    private val sportTrackDelegate = _SportTrackApiImpl(_baseUrl, _httpClient, _helper)
    private val weatherDelegate = _WeatherApiImpl(_baseUrl, _httpClient, _helper)

    /**
     * The chat calls are pass-throughs to chatDelegate using named arguments, so arguments bind by
     * parameter name rather than position. Results come back untouched, including Resp<*>, whose
     * payload type is left open to the caller.
     */
    override suspend fun completeToolAction(actionId: String, request: ChatToolActionResultRequest): Resp<*> {
        return chatDelegate.completeToolAction(
            actionId = actionId,
            request = request
        )
    }

    /**
     * Takes no arguments; the delegate alone decides which conversations are listed.
     */
    override suspend fun sessions(): Resp<List<ChatConversationVO>> {
        return chatDelegate.sessions()
    }

    override suspend fun history(sessionId: String): Resp<List<ChatMessageVO>> {
        return chatDelegate.history(
            sessionId = sessionId
        )
    }

    /**
     * Rename and delete are keyed by the same String sessionId that history and recommendations
     * use.
     */
    override suspend fun renameConversation(sessionId: String, request: ChatRenameRequest): Resp<*> {
        return chatDelegate.renameConversation(
            sessionId = sessionId,
            request = request
        )
    }

    override suspend fun deleteConversation(sessionId: String): Resp<*> {
        return chatDelegate.deleteConversation(
            sessionId = sessionId
        )
    }

    override suspend fun recommendations(sessionId: String): Resp<List<String>> {
        return chatDelegate.recommendations(
            sessionId = sessionId
        )
    }

    /**
     * Waits for one complete reply decoded as Resp<ChatReplyVO>; chatStream below posts the same
     * ChatRequest type but returns before any reply is decoded.
     */
    override suspend fun chat(request: ChatRequest): Resp<ChatReplyVO> {
        return chatDelegate.chat(
            request = request
        )
    }

    /**
     * Returns a Ktor HttpStatement instead of a decoded Resp, so the caller can run the request
     * and read the text/event-stream reply as it arrives rather than after it completes.
     */
    override suspend fun chatStream(request: ChatRequest): HttpStatement {
        // suspendRequest's result is nullable, so the trailing !! turns a null result into a
        // NullPointerException instead of handing null to callers.
        return _helper.suspendRequest(
            _httpClient,
            {
                // HttpMethod.parse maps the text 'POST' to Ktor's POST method.
                method = HttpMethod.parse("POST")
                url {
                    // takeFrom replaces the builder's URL with the parsed string, so this
                    // concatenation alone sets the path; see the class note on the trailing slash.
                    this.takeFrom(_baseUrl + "api/ai/chat/stream")
                }
                // Accept asks for text/event-stream, which is the streaming format this method
                // exists for; Content-Type declares the JSON body. Both are appended to the
                // request's headers.
                headers {
                    append("Content-Type", "application/json")
                    append("Accept", "text/event-stream")
                }
                when (request) {
                    null -> {
                        body = NullBody
                        bodyType = typeInfo<ChatRequest>()
                    }

                    else -> {
                        // The ChatRequest object is set as the body together with its TypeInfo, so
                        // serialization is left to whatever converter the client has registered
                        // for that type and content type.
                        body = request
                        bodyType =
                            typeInfo<ChatRequest>()
                    }
                }
            },
            typeInfo<HttpStatement>(),
            ""
        )!!
    }

    /**
     * Feedback is keyed by a Long messageId, whereas the other chat calls take a String sessionId.
     */
    override suspend fun feedback(messageId: Long, request: ChatFeedbackRequest): Resp<*> {
        return chatDelegate.feedback(
            messageId = messageId,
            request = request
        )
    }

    /**
     * Goes to the health archive delegate, like the other daily report calls further down.
     */
    override suspend fun canRegenerateDailyReport(id: Long): Resp<Boolean> {
        return healthArchiveDelegate.canRegenerateDailyReport(
            id = id
        )
    }

    /**
     * The auth calls here and near the end of the class are forwarded to authDelegate unchanged.
     */
    override suspend fun changePassword(dto: ChangePasswordDTO): Resp<*> {
        return authDelegate.changePassword(
            dto = dto
        )
    }

    override suspend fun getAppConfigs(): Resp<List<AppConfigVO>> {
        return configDelegate.getAppConfigs()
    }

    /**
     * date is nullable and is forwarded as null when absent; the delegate decides how a missing
     * date is encoded.
     */
    override suspend fun getDashboardData(deviceMacAddress: String, date: String?): Resp<DashboardData> {
        return deviceDelegate.getDashboardData(
            deviceMacAddress = deviceMacAddress,
            date = date
        )
    }

    /**
     * pid may be null and is passed on unchanged along with deep; no default level is chosen here.
     */
    override suspend fun listRegion(pid: Long?, deep: Int): Resp<List<RegionVO>> {
        return regionDelegate.listRegion(
            pid = pid,
            deep = deep
        )
    }

    /**
     * The family device-sharing and location calls all go to familyDelegate. The getters and
     * setters that take a groupId work per group.
     */
    override suspend fun deviceShareState(groupId: Long): Resp<FamilyDeviceShareStateVO> {
        return familyDelegate.deviceShareState(
            groupId = groupId
        )
    }

    override suspend fun setDeviceSharing(groupId: Long, dto: FamilyDeviceShareChoice): Resp<Unit> {
        return familyDelegate.setDeviceSharing(
            groupId = groupId,
            dto = dto
        )
    }

    /**
     * Unlike the per-group location calls around it, this takes no group id.
     */
    override suspend fun locationSharingEnabled(): Resp<Boolean> {
        return familyDelegate.locationSharingEnabled()
    }

    override suspend fun memberLocations(groupId: Long): Resp<List<FamilyMemberLocationVO>> {
        return familyDelegate.memberLocations(
            groupId = groupId
        )
    }

    override suspend fun memberLocation(groupId: Long, userId: Long): Resp<FamilyLocationVO> {
        return familyDelegate.memberLocation(
            groupId = groupId,
            userId = userId
        )
    }

    /**
     * The payload type is String?, so even a successful response may carry no address, and callers
     * must handle null data.
     */
    override suspend fun locationAddress(latitude: Double, longitude: Double): Resp<String?> {
        return familyDelegate.locationAddress(
            latitude = latitude,
            longitude = longitude
        )
    }

    override suspend fun reportLocation(dto: FamilyLocationReportDTO): Resp<Unit> {
        return familyDelegate.reportLocation(
            dto = dto
        )
    }

    /**
     * Sets sharing for the one group passed, with the choice object sent as given.
     */
    override suspend fun setLocationSharing(groupId: Long, dto: FamilyLocationChoice): Resp<Unit> {
        return familyDelegate.setLocationSharing(
            groupId = groupId,
            dto = dto
        )
    }

    override suspend fun getMyArchive(): Resp<HealthArchiveVO> {
        return healthArchiveDelegate.getMyArchive()
    }

    /**
     * Returns the archive as the delegate reports it after the edit, so callers can use it in
     * place of a second getMyArchive call.
     */
    override suspend fun editArchive(dto: EditHealthArchiveDTO): Resp<HealthArchiveVO> {
        return healthArchiveDelegate.editArchive(
            dto = dto
        )
    }

    /**
     * Takes the date as a kotlinx.datetime LocalDate, whereas the device detail queries take dates
     * as plain strings. The MAC address is optional and forwarded as null when missing.
     */
    override suspend fun dailyReportPreview(date: LocalDate, deviceMacAddress: String?): Resp<DailyReportDataPreviewVO> {
        return healthArchiveDelegate.dailyReportPreview(
            date = date,
            deviceMacAddress = deviceMacAddress
        )
    }

    /**
     * Returns Resp<Unit>, so the new report is not handed back; callers find it through
     * healthReportList or healthReportExists.
     */
    override suspend fun generateDailyReport(data: HealthReportDataDTO): Resp<Unit> {
        return healthArchiveDelegate.generateDailyReport(
            data = data
        )
    }

    override suspend fun dailyReport(id: Long): Resp<DailyReportVO> {
        return healthArchiveDelegate.dailyReport(
            id = id
        )
    }

    override suspend fun deleteHealthReport(id: Long): Resp<Unit> {
        return healthArchiveDelegate.deleteHealthReport(
            id = id
        )
    }

    /**
     * Takes the same date, type and optional device arguments that identify a report, which lets
     * callers check for one before generating it.
     */
    override suspend fun healthReportExists(date: LocalDate, reportType: HealthReportType, deviceMacAddress: String?): Resp<Boolean> {
        return healthArchiveDelegate.healthReportExists(
            date = date,
            reportType = reportType,
            deviceMacAddress = deviceMacAddress
        )
    }

    /**
     * Returns a PageResult; the paging fields travel inside the HealthReportListDTO.
     */
    override suspend fun healthReportList(data: HealthReportListDTO): Resp<PageResult<HealthReportVO>> {
        return healthArchiveDelegate.healthReportList(
            data = data
        )
    }

    override suspend fun listPlans(): Resp<List<PlanVO>> {
        return planDelegate.listPlans()
    }

    /**
     * Creating an order returns a PayVO. The later order calls (status, repay, close) are keyed by
     * a String orderNo rather than a numeric id.
     */
    override suspend fun createOrder(dto: PlanOrderDTO): Resp<PayVO> {
        return planDelegate.createOrder(
            dto = dto
        )
    }

    override suspend fun orderStatus(orderNo: String): Resp<OrderStatusVO> {
        return planDelegate.orderStatus(
            orderNo = orderNo
        )
    }

    override suspend fun repayOrder(orderNo: String): Resp<PayVO> {
        return planDelegate.repayOrder(
            orderNo = orderNo
        )
    }

    override suspend fun myUsageSummary(): Resp<UsageSummaryVO> {
        return planDelegate.myUsageSummary()
    }

    /**
     * limit is forwarded unchecked, so zero or negative values reach the delegate exactly as
     * given; the same holds for myBills.
     */
    override suspend fun myUsageBills(limit: Int): Resp<List<UsageBillVO>> {
        return planDelegate.myUsageBills(
            limit = limit
        )
    }

    override suspend fun myBills(limit: Int): Resp<List<BillRecordVO>> {
        return planDelegate.myBills(
            limit = limit
        )
    }

    override suspend fun myOrders(): Resp<List<PlanOrderRecordVO>> {
        return planDelegate.myOrders()
    }

    override suspend fun closeOrder(orderNo: String): Resp<Unit> {
        return planDelegate.closeOrder(
            orderNo = orderNo
        )
    }

    override suspend fun myPlan(): Resp<UserPlanVO> {
        return planDelegate.myPlan()
    }

    /**
     * Resolving a location can return several regions, so the result is a list rather than a
     * single region.
     */
    override suspend fun resolveRegionByLocation(dto: ResolveRegionByLocationDTO): Resp<List<RegionVO>> {
        return regionDelegate.resolveRegionByLocation(
            dto = dto
        )
    }

    /**
     * Both the code type and the phone number are forwarded as given; this class does no
     * formatting or validation.
     */
    override suspend fun sendVerificationCode(smsCodeType: SmsCodeType, phoneNo: String): Resp<*> {
        return authDelegate.sendVerificationCode(
            smsCodeType = smsCodeType,
            phoneNo = phoneNo
        )
    }

    override suspend fun getWeatherForecast(dto: WeatherQueryDTO): Resp<WeatherForecastVO> {
        return weatherDelegate.getWeatherForecast(
            dto = dto
        )
    }

    /**
     * Device detail queries take the MAC address plus start and end dates as strings. Nothing here
     * parses them or checks the range, so their format is whatever the delegate and server accept.
     */
    override suspend fun getGlucoseDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<GlucoseDetailVO> {
        return deviceDelegate.getGlucoseDetail(
            deviceMacAddress = deviceMacAddress,
            startDate = startDate,
            endDate = endDate
        )
    }

    override suspend fun bindDevice(dto: BindDeviceDTO): Resp<UserDeviceVO> {
        return deviceDelegate.bindDevice(
            dto = dto
        )
    }

    /**
     * The payload type is Unit?, so a successful unbind may carry null data.
     */
    override suspend fun unbindDevice(deviceMacAddress: String): Resp<Unit?> {
        return deviceDelegate.unbindDevice(
            deviceMacAddress = deviceMacAddress
        )
    }

    override suspend fun renameDevice(dto: RenameDeviceDTO): Resp<UserDeviceVO> {
        return deviceDelegate.renameDevice(
            dto = dto
        )
    }

    /**
     * This list() with no arguments belongs to the device API and returns UserDeviceVO entries,
     * the same type that bindDevice and renameDevice return.
     */
    override suspend fun list(): Resp<List<UserDeviceVO>> {
        return deviceDelegate.list()
    }

    /**
     * Returns a Boolean payload for one MAC address; binding itself happens in bindDevice.
     */
    override suspend fun checkBind(deviceMacAddress: String): Resp<Boolean> {
        return deviceDelegate.checkBind(
            deviceMacAddress = deviceMacAddress
        )
    }

    override suspend fun resolveDevice(dto: ResolveDeviceDTO): Resp<DeviceResolveVO> {
        return deviceDelegate.resolveDevice(
            dto = dto
        )
    }

    override suspend fun uploadDeviceData(dto: UploadDeviceDataDTO): Resp<Unit> {
        return deviceDelegate.uploadDeviceData(
            dto = dto
        )
    }

    /**
     * The payload is nullable, so a device with nothing recorded can come back with null data
     * rather than an error.
     */
    override suspend fun getLastSync(deviceMacAddress: String): Resp<LastSyncDataVO?> {
        return deviceDelegate.getLastSync(
            deviceMacAddress = deviceMacAddress
        )
    }

    /**
     * Steps, temperature, heart rate, blood pressure, SpO2 and sleep share one shape: MAC address
     * plus a date range, forwarded by name to deviceDelegate.
     */
    override suspend fun getStepDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<StepDetailVO> {
        return deviceDelegate.getStepDetail(
            deviceMacAddress = deviceMacAddress, startDate = startDate, endDate = endDate
        )
    }

    override suspend fun getTemperatureDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<TemperatureDetailVO> {
        return deviceDelegate.getTemperatureDetail(
            deviceMacAddress = deviceMacAddress,
            startDate = startDate,
            endDate = endDate
        )
    }

    override suspend fun getHeartRateDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<HeartRateDetailVO> {
        return deviceDelegate.getHeartRateDetail(
            deviceMacAddress = deviceMacAddress,
            startDate = startDate,
            endDate = endDate
        )
    }

    override suspend fun getBloodPressureDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<BloodPressureDetailVO> {
        return deviceDelegate.getBloodPressureDetail(
            deviceMacAddress = deviceMacAddress,
            startDate = startDate,
            endDate = endDate
        )
    }

    override suspend fun getSpo2Detail(deviceMacAddress: String, startDate: String, endDate: String): Resp<Spo2DetailVO> {
        return deviceDelegate.getSpo2Detail(
            deviceMacAddress = deviceMacAddress,
            startDate = startDate,
            endDate = endDate
        )
    }

    override suspend fun getSleepDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<SleepDetailVO> {
        return deviceDelegate.getSleepDetail(
            deviceMacAddress = deviceMacAddress,
            startDate = startDate,
            endDate = endDate
        )
    }

    /**
     * Creating and joining a group both return the resulting FamilyGroupVO.
     */
    override suspend fun create(dto: FamilyCreate): Resp<FamilyGroupVO> {
        return familyDelegate.create(
            dto = dto
        )
    }

    override suspend fun join(dto: FamilyJoin): Resp<FamilyGroupVO> {
        return familyDelegate.join(
            dto = dto
        )
    }

    /**
     * Uses a separate request type from join, so callers can look at a group before committing to
     * it.
     */
    override suspend fun previewJoin(dto: FamilyJoinPreviewRequest): Resp<FamilyJoinPreviewVO> {
        return familyDelegate.previewJoin(
            dto = dto
        )
    }

    override suspend fun groups(): Resp<List<FamilyGroupVO>> {
        return familyDelegate.groups()
    }

    /**
     * validDays is forwarded unchecked; zero or negative values are left to the delegate and
     * server.
     */
    override suspend fun invite(groupId: Long, validDays: Int): Resp<FamilyInviteVO> {
        return familyDelegate.invite(
            groupId = groupId,
            validDays = validDays
        )
    }

    /**
     * Fetches an existing invite for the group, whereas invite above asks for a new one.
     */
    override suspend fun currentInvite(groupId: Long): Resp<FamilyInviteVO> {
        return familyDelegate.currentInvite(
            groupId = groupId
        )
    }

    override suspend fun inviteStatus(code: String): Resp<FamilyInviteStatusVO> {
        return familyDelegate.inviteStatus(
            code = code
        )
    }

    override suspend fun setJoinMode(groupId: Long, dto: FamilyJoinModeChoice): Resp<Unit> {
        return familyDelegate.setJoinMode(
            groupId = groupId,
            dto = dto
        )
    }

    override suspend fun subscriptions(groupId: Long): Resp<List<FamilySubscriptionVO>> {
        return familyDelegate.subscriptions(
            groupId = groupId
        )
    }

    /**
     * Subscriptions are requested per member, identified by groupId plus userId. They are later
     * decided by their own id in decideSubscription.
     */
    override suspend fun requestSubscription(groupId: Long, userId: Long): Resp<FamilySubscriptionVO> {
        return familyDelegate.requestSubscription(
            groupId = groupId,
            userId = userId
        )
    }

    /**
     * Three identifiers travel together: the group, the subscription id from subscriptions or
     * requestSubscription, and the decision payload.
     */
    override suspend fun decideSubscription(groupId: Long, id: Long, dto: FamilySubscriptionDecision): Resp<FamilySubscriptionVO> {
        return familyDelegate.decideSubscription(
            groupId = groupId, id = id, dto = dto
        )
    }

    override suspend fun members(groupId: Long): Resp<List<FamilyMemberVO>> {
        return familyDelegate.members(
            groupId = groupId
        )
    }

    /**
     * Lists the devices that one member shares within the group. Its MAC addresses are what
     * sharedDeviceRecords expects.
     */
    override suspend fun sharedDevices(groupId: Long, userId: Long): Resp<List<FamilyDeviceVO>> {
        return familyDelegate.sharedDevices(
            groupId = groupId,
            userId = userId
        )
    }

    /**
     * All seven arguments are forwarded by name. limit and offset are not checked or adjusted
     * here, so paging through records relies entirely on the values the caller passes.
     */
    override suspend fun sharedDeviceRecords(groupId: Long, userId: Long, deviceMacAddress: String, startDate: String, endDate: String, limit: Int, offset: Int): Resp<List<FamilyHealthRecordVO>> {
        return familyDelegate.sharedDeviceRecords(
            groupId = groupId,
            userId = userId,
            deviceMacAddress = deviceMacAddress,
            startDate = startDate,
            endDate = endDate,
            limit = limit,
            offset = offset
        )
    }

    /**
     * Targets one member of one group; the removal result carries no payload.
     */
    override suspend fun remove(groupId: Long, userId: Long): Resp<Unit> {
        return familyDelegate.remove(
            groupId = groupId,
            userId = userId
        )
    }

    override suspend fun archive(groupId: Long, userId: Long): Resp<FamilyMemberArchiveVO> {
        return familyDelegate.archive(
            groupId = groupId,
            userId = userId
        )
    }

    /**
     * Reuses EditHealthArchiveDTO, the same type editArchive takes for the caller's own archive,
     * but addressed to another member through groupId and userId.
     */
    override suspend fun editMemberArchive(groupId: Long, userId: Long, dto: EditHealthArchiveDTO): Resp<HealthArchiveVO> {
        return familyDelegate.editMemberArchive(
            groupId = groupId, userId = userId, dto = dto
        )
    }

    /**
     * Sets an archive choice for the whole group, with no userId.
     */
    override suspend fun setArchive(groupId: Long, dto: FamilyArchiveChoice): Resp<Unit> {
        return familyDelegate.setArchive(
            groupId = groupId, dto = dto
        )
    }

    override suspend fun activity(groupId: Long): Resp<List<FamilyActivityVO>> {
        return familyDelegate.activity(
            groupId = groupId
        )
    }

    /**
     * pageNum and pageSize are forwarded as given, and noticeType may be null. onlyUnread narrows
     * the page to unread notices on the delegate's side.
     */
    override suspend fun noticePage(pageNum: Int, pageSize: Int, noticeType: String?, onlyUnread: Boolean): Resp<PageResult<UserNoticeVO>> {
        return noticeDelegate.noticePage(
            pageNum = pageNum,
            pageSize = pageSize,
            noticeType = noticeType,
            onlyUnread = onlyUnread
        )
    }

    /**
     * The unread count is a Long payload; markNoticeRead and markAllNoticesRead below return no
     * payload.
     */
    override suspend fun noticeUnreadCount(): Resp<Long> {
        return noticeDelegate.noticeUnreadCount()
    }

    override suspend fun noticeDetail(id: Long): Resp<UserNoticeVO> {
        return noticeDelegate.noticeDetail(
            id = id
        )
    }

    override suspend fun markNoticeRead(id: Long): Resp<Unit> {
        return noticeDelegate.markNoticeRead(
            id = id
        )
    }

    override suspend fun markAllNoticesRead(): Resp<Unit> {
        return noticeDelegate.markAllNoticesRead()
    }

    /**
     * notice() goes to familyDelegate and returns FamilyNotice, even though noticeDelegate handles
     * the user notice calls just above.
     */
    override suspend fun notice(): Resp<FamilyNotice> {
        return familyDelegate.notice()
    }

    /**
     * This update overload belongs to the family API; the other update, taking only clientVersion,
     * is forwarded to downloadDelegate further down.
     */
    override suspend fun update(groupId: Long, dto: FamilyUpdate): Resp<FamilyGroupVO> {
        return familyDelegate.update(
            groupId = groupId,
            dto = dto
        )
    }

    /**
     * Saving returns the stored SportTrackVO. Listing is paged through the SportTrackListDTO and
     * returns a PageResult.
     */
    override suspend fun saveSportTrack(dto: SaveSportTrackDTO): Resp<SportTrackVO> {
        return sportTrackDelegate.saveSportTrack(
            dto = dto
        )
    }

    override suspend fun sportTrackList(dto: SportTrackListDTO): Resp<PageResult<SportTrackVO>> {
        return sportTrackDelegate.sportTrackList(
            dto = dto
        )
    }

    override suspend fun sportTrackSummary(): Resp<SportTrackSummaryVO> {
        return sportTrackDelegate.sportTrackSummary()
    }

    override suspend fun sportTrackDetail(id: Long): Resp<SportTrackVO> {
        return sportTrackDelegate.sportTrackDetail(
            id = id
        )
    }

    /**
     * Deletion returns Resp<*>, so the payload type stays open, unlike the Resp<Unit> deletions
     * elsewhere.
     */
    override suspend fun deleteSportTrack(id: Long): Resp<*> {
        return sportTrackDelegate.deleteSportTrack(
            id = id
        )
    }

    /**
     * Sends a bare GET with no headers or body and decodes the response straight to String, with
     * no Resp wrapper. A null conversion result throws through !!.
     */
    override suspend fun test(): String {
        return _helper.suspendRequest(_httpClient, {
            method = HttpMethod.parse("GET")
            url {
                this.takeFrom(_baseUrl + "test")
            }
        }, typeInfo<String>(), "")!!
    }

    /**
     * Posts the multipart audio body and decodes the reply as Resp<TranscribeVoiceVO>.
     */
    override suspend fun transcribeVoice(body: MultiPartFormDataContent): Resp<TranscribeVoiceVO> {
        return _helper.suspendRequest(_httpClient, {
            method = HttpMethod.parse("POST")
            url {
                this.takeFrom(_baseUrl + "api/ai/chat/transcribe")
            }
            when (body) {
                null -> {
                    this.body = NullBody
                    bodyType = typeInfo<MultiPartFormDataContent>()
                }

                else -> {
                    // bodyType is null because MultiPartFormDataContent is already encoded request
                    // content, so no type is supplied for a serializer.
                    this.body = body
                    bodyType = null
                }
            }
        }, typeInfo<Resp<TranscribeVoiceVO>>(), "")!!
    }

    /**
     * Sends the image as multipart content. The crop rectangle and orientation go as query
     * parameters, each turned into text with toString: cropLeft 0.25f becomes '0.25', cropWidth 1f
     * becomes '1.0' and orientation 90 becomes '90'. Nothing here checks their ranges.
     */
    override suspend fun uploadAvatar(body: MultiPartFormDataContent, scene: String, cropLeft: Float, cropTop: Float, cropWidth: Float, cropHeight: Float, orientation: Int): Resp<AvatarUploadVO> {
        return _helper.suspendRequest(
            _httpClient,
            {
                method = HttpMethod.parse("POST")
                url {
                    this.takeFrom(_baseUrl + "api/file/user/uploadAvatar")
                    if (scene != null) {
                        parameter("scene", scene)
                    }
                    // Each parameter call adds one query entry to the request URL set above; float
                    // values keep Kotlin's default decimal form.
                    parameter("cropLeft", cropLeft.toString())
                    parameter("cropTop", cropTop.toString())
                    parameter("cropWidth", cropWidth.toString())
                    parameter("cropHeight", cropHeight.toString())
                    parameter("orientation", orientation.toString())
                }
                when (body) {
                    null -> {
                        this.body = NullBody
                        bodyType =
                            typeInfo<MultiPartFormDataContent>()
                    }

                    else -> {
                        // As in transcribeVoice, the multipart content is sent as is, with no
                        // bodyType.
                        this.body = body
                        bodyType = null
                    }
                }
            },
            typeInfo<Resp<AvatarUploadVO>>(),
            ""
        )!!
    }

    /**
     * Same multipart pattern as the avatar upload but with no query parameters. The payload is a
     * plain String.
     */
    override suspend fun uploadUserFile(body: MultiPartFormDataContent): Resp<String> {
        return _helper.suspendRequest(_httpClient, {
            method = HttpMethod.parse("POST")
            url {
                this.takeFrom(_baseUrl + "api/file/user/uploadFile")
            }
            when (body) {
                null -> {
                    this.body = NullBody
                    bodyType = typeInfo<MultiPartFormDataContent>()
                }

                else -> {
                    this.body = body
                    bodyType = null
                }
            }
        }, typeInfo<Resp<String>>(), "")!!
    }

    /**
     * The download API's update, forwarded with the client version string as given.
     */
    override suspend fun update(clientVersion: String): Resp<VersionUpgradeVO> {
        return downloadDelegate.update(
            clientVersion = clientVersion
        )
    }

    /**
     * The payload is String?, so an unknown invite code can yield null data inside a successful
     * response.
     */
    override suspend fun getPartnerNameByInviteCode(inviteCode: String): Resp<String?> {
        return authDelegate.getPartnerNameByInviteCode(
            inviteCode = inviteCode
        )
    }

    override suspend fun recommend(): Resp<RecommendVO> {
        return authDelegate.recommend()
    }

    /**
     * Feedback submission returns Resp<*>, while mySupports below returns the typed list of
     * SupportFeedbackVO.
     */
    override suspend fun submitSupport(dto: SupportFeedbackDTO): Resp<*> {
        return authDelegate.submitSupport(
            dto = dto
        )
    }

    override suspend fun mySupports(): Resp<List<SupportFeedbackVO>> {
        return authDelegate.mySupports()
    }

    /**
     * login, updateProfile and userInfo all return LoginVO, so callers can refresh their stored
     * user data from any of them the same way.
     */
    override suspend fun login(dto: LoginDTO): Resp<LoginVO> {
        return authDelegate.login(
            dto = dto
        )
    }

    override suspend fun updateProfile(dto: UpdateProfileDTO): Resp<LoginVO> {
        return authDelegate.updateProfile(
            dto = dto
        )
    }

    override suspend fun userInfo(): Resp<LoginVO> {
        return authDelegate.userInfo()
    }
}
