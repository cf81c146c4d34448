/*
 * Implements FamilyApi as a Ktor HTTP client for family-group endpoints. Each suspend method hands
 * the helper two things: a lambda that configures the request, and the TypeInfo of the Resp type
 * it expects back. It then returns the helper's result forced non-null. Most methods split that
 * lambda into steps: one sets the HTTP method, one builds the URL by joining _baseUrl with a fixed
 * path and URL-path-encoded ids, and requests that send a DTO body also add a JSON Content-Type
 * header. The invite, inviteStatus, locationAddress and sharedDeviceRecords calls add query
 * parameters after the base URL has been taken. Calls share no state beyond the three constructor
 * values, which are never reassigned.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.data.result.Resp
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * Holds the base URL, the Ktor client and the converter helper that every request goes through.
 * _baseUrl is joined by plain string concatenation, so it has to end with a slash: a base of host/
 * plus api/family/groups gives host/api/family/groups, while a base without the slash fuses its
 * last segment with the word api.
 */
internal class _FamilyApiImpl(

    private val _baseUrl: String,

    private val _httpClient: HttpClient,

    private val _helper : KtorfitConverterHelper,

    ) : FamilyApi {


    /**
     * Fetches the group's activity list. The !! turns a null from suspendRequest into a
     * NullPointerException here instead of passing null on to callers; every override in this
     * class does the same.
     */
    override suspend fun activity(groupId : Long): Resp<List<FamilyActivityVO>> {
        return _helper.suspendRequest(
            _httpClient,
            { configureActivityRequest(groupId, this) },
            typeInfo<Resp<List<FamilyActivityVO>>>(),
            "",
        )!!
    }

    /** GET api/family/groups/{groupId}/activity */
    private fun configureActivityRequest(groupId : Long, builder: HttpRequestBuilder) {
        // HttpMethod.parse returns the predefined GET method for this name. Method and URL are set
        // on the HttpRequestBuilder that suspendRequest supplies as the receiver of the lambda
        // passed in by activity.
        builder.method = HttpMethod.parse("GET")
        builder.url { buildActivityUrl(groupId, this) }
    }

    /** GET api/family/groups/{groupId}/activity */
    private fun buildActivityUrl(groupId : Long, builder: URLBuilder) {
        // takeFrom parses the whole joined string and replaces the builder's URL, so a groupId of
        // 42 yields the base followed by api/family/groups/42/activity.
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/activity")
    }
    /**
     * Fetches one member's archive. Both ids become path segments in group-then-user order, so
     * groupId 3 and userId 9 give api/family/groups/3/members/9/archive.
     */
    override suspend fun archive(groupId : Long, userId : Long): Resp<FamilyMemberArchiveVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configureArchiveRequest(groupId, userId, this) },
            typeInfo<Resp<FamilyMemberArchiveVO>>(),
            "",
        )!!
    }

    /** GET api/family/groups/{groupId}/members/{userId}/archive */
    private fun configureArchiveRequest(groupId : Long, userId : Long, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url { buildArchiveUrl(groupId, userId, this) }
    }

    /** GET api/family/groups/{groupId}/members/{userId}/archive */
    private fun buildArchiveUrl(groupId : Long, userId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/members/" + userId.toString().encodeURLPath() + "/archive")
    }
    /**
     * Posts a FamilyCreate DTO to the same path that groups reads with GET; only the method and
     * body tell the two calls apart, and a FamilyGroupVO is expected back.
     */
    override suspend fun create(dto : FamilyCreate): Resp<FamilyGroupVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configureCreateRequest(dto, this) },
            typeInfo<Resp<FamilyGroupVO>>(),
            "",
        )!!
    }

    /** POST api/family/groups */
    private fun configureCreateRequest(dto : FamilyCreate, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("POST")
        builder.url { buildCreateUrl(this) }
        // setBody records the DTO together with its type. Turning it into bytes is left to the
        // client's configured content negotiation, which reads the JSON Content-Type header added
        // on the next line.
        builder.setBody(dto)
        builder.headers { addCreateHeaders(this) }
    }

    /** POST api/family/groups */
    private fun buildCreateUrl(builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups")
    }

    /** POST api/family/groups */
    private fun addCreateHeaders(builder: HeadersBuilder) {
        // Every body-carrying request in this class appends this same header. Requests without a
        // body, such as requestSubscription, set none.
        builder.append("Content-Type", "application/json")
    }
    /**
     * Reads the group's current invite with a GET to the same path that invite posts to; only the
     * method differs between the two calls.
     */
    override suspend fun currentInvite(groupId: Long): Resp<FamilyInviteVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configureCurrentInviteRequest(groupId, this) },
            typeInfo<Resp<FamilyInviteVO?>>(),
            "",
        )!!
    }

    /** GET api/family/groups/{groupId}/invite */
    private fun configureCurrentInviteRequest(groupId : Long, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url { buildCurrentInviteUrl(groupId, this) }
    }

    /** GET api/family/groups/{groupId}/invite */
    private fun buildCurrentInviteUrl(groupId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/invite")
    }
    /**
     * PUTs a FamilySubscriptionDecision for one subscription. Here id fills the segment after
     * subscriptions, the same position that requestSubscription fills with a userId.
     */
    override suspend fun decideSubscription(
        groupId : Long,
        id: Long,
        dto : FamilySubscriptionDecision
    ): Resp<FamilySubscriptionVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configureDecideSubscriptionRequest(groupId, id, dto, this) },
            typeInfo<Resp<FamilySubscriptionVO>>(),
            "",
        )!!
    }

    /** PUT api/family/groups/{groupId}/subscriptions/{id} */
    private fun configureDecideSubscriptionRequest(groupId : Long, id: Long, dto : FamilySubscriptionDecision, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("PUT")
        builder.url { buildDecideSubscriptionUrl(groupId, id, this) }
        builder.setBody(dto)
        builder.headers { addDecideSubscriptionHeaders(this) }
    }

    /** PUT api/family/groups/{groupId}/subscriptions/{id} */
    private fun buildDecideSubscriptionUrl(groupId : Long, id: Long, builder: URLBuilder) {
        // groupId 5 and id 12 give api/family/groups/5/subscriptions/12, with no trailing segment
        // after the id.
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/subscriptions/" + id.toString().encodeURLPath())
    }

    /** PUT api/family/groups/{groupId}/subscriptions/{id} */
    private fun addDecideSubscriptionHeaders(builder: HeadersBuilder) {
        builder.append("Content-Type", "application/json")
    }
    /**
     * GETs the same device-sharing path that setDeviceSharing PUTs to, returning the state as
     * FamilyDeviceShareStateVO.
     */
    override suspend fun deviceShareState(groupId : Long): Resp<FamilyDeviceShareStateVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configureDeviceShareStateRequest(groupId, this) },
            typeInfo<Resp<FamilyDeviceShareStateVO>>(),
            "",
        )!!
    }

    /** GET api/family/groups/{groupId}/device-sharing */
    private fun configureDeviceShareStateRequest(groupId : Long, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url { buildDeviceShareStateUrl(groupId, this) }
    }

    /** GET api/family/groups/{groupId}/device-sharing */
    private fun buildDeviceShareStateUrl(groupId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/device-sharing")
    }
    /**
     * PUTs to the same members/{userId}/archive path that archive reads with GET. It sends an
     * EditHealthArchiveDTO and expects a HealthArchiveVO, not the FamilyMemberArchiveVO that
     * archive returns.
     */
    override suspend fun editMemberArchive(
        groupId : Long,
        userId: Long,
        dto : EditHealthArchiveDTO
    ): Resp<HealthArchiveVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configureEditMemberArchiveRequest(groupId, userId, dto, this) },
            typeInfo<Resp<HealthArchiveVO>>(),
            "",
        )!!
    }

    /** PUT api/family/groups/{groupId}/members/{userId}/archive */
    private fun configureEditMemberArchiveRequest(groupId : Long, userId: Long, dto : EditHealthArchiveDTO, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("PUT")
        builder.url { buildEditMemberArchiveUrl(groupId, userId, this) }
        builder.setBody(dto)
        builder.headers { addEditMemberArchiveHeaders(this) }
    }

    /** PUT api/family/groups/{groupId}/members/{userId}/archive */
    private fun buildEditMemberArchiveUrl(groupId : Long, userId: Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/members/" + userId.toString().encodeURLPath() + "/archive")
    }

    /** PUT api/family/groups/{groupId}/members/{userId}/archive */
    private fun addEditMemberArchiveHeaders(builder: HeadersBuilder) {
        builder.append("Content-Type", "application/json")
    }
    /**
     * Lists groups. No ids appear in the path, which is identical to the one create posts to.
     */
    override suspend fun groups(): Resp<List<FamilyGroupVO>> {
        return _helper.suspendRequest(
            _httpClient,
            { configureGroupsRequest(this) },
            typeInfo<Resp<List<FamilyGroupVO>>>(),
            "",
        )!!
    }

    /** GET api/family/groups */
    private fun configureGroupsRequest(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url { buildGroupsUrl(this) }
    }

    /** GET api/family/groups */
    private fun buildGroupsUrl(builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups")
    }
    /**
     * Unlike most calls, builds the request inline. The lambda's receiver is the
     * HttpRequestBuilder, so method, url and parameter act on it directly, and no separate
     * configure or URL helpers exist for this endpoint. The POST carries no body and no
     * Content-Type header.
     */
    override suspend fun invite(groupId : Long, validDays : Int): Resp<FamilyInviteVO> {
        return _helper.suspendRequest(
            _httpClient,
            {
                method = HttpMethod.parse("POST")
                url {
                    takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/invite")
                    // parameter must come after takeFrom, because takeFrom replaces the builder's
                    // query parameters with those parsed from the string. With validDays 7, the
                    // request goes to .../invite?validDays=7.
                    parameter("validDays", validDays.toString())
                }
            },
            typeInfo<Resp<FamilyInviteVO>>(),
            "",
        )!!
    }
    /**
     * Looks up an invite by its code, which travels as a query parameter rather than as a path
     * segment.
     */
    override suspend fun inviteStatus(code: String): Resp<FamilyInviteStatusVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configureInviteStatusRequest(code, this) },
            typeInfo<Resp<FamilyInviteStatusVO>>(),
            "",
        )!!
    }

    /** GET api/family/invite/status */
    private fun configureInviteStatusRequest(code : String?, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        // The outer HttpRequestBuilder is passed along so the URL step can add query parameters
        // through it, while this lambda's own receiver is the URLBuilder.
        builder.url { buildInviteStatusUrl(code, builder, this) }
    }

    /** GET api/family/invite/status */
    private fun buildInviteStatusUrl(code : String?, request: HttpRequestBuilder, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/invite/status")

        // A null code adds no parameter. Otherwise parameter appends code=<value> to the URL
        // parameters after takeFrom has run, so takeFrom cannot drop it.
        if (code != null) {
            request.parameter("code", code)
        }
    }
    /**
     * Posts a FamilyJoin DTO to api/family/join. previewJoin posts a different DTO type to the
     * join/preview sub-path.
     */
    override suspend fun join(dto : FamilyJoin): Resp<FamilyGroupVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configureJoinRequest(dto, this) },
            typeInfo<Resp<FamilyGroupVO>>(),
            "",
        )!!
    }

    /** POST api/family/join */
    private fun configureJoinRequest(dto : FamilyJoin, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("POST")
        builder.url { buildJoinUrl(this) }
        builder.setBody(dto)
        builder.headers { addJoinHeaders(this) }
    }

    /** POST api/family/join */
    private fun buildJoinUrl(builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/join")
    }

    /** POST api/family/join */
    private fun addJoinHeaders(builder: HeadersBuilder) {
        builder.append("Content-Type", "application/json")
    }
    /**
     * Asks the server for an address for a coordinate pair. The Resp payload is declared as
     * String?, so a response may still carry no address.
     */
    override suspend fun locationAddress(
        latitude: Double,
        longitude: Double
    ): Resp<String?> {
        return _helper.suspendRequest(
            _httpClient,
            {
                method = HttpMethod.parse("GET")
                url {
                    takeFrom(_baseUrl + "api/family/location/address")
                    // Double.toString leaves a value like 31.2304 unchanged, but switches to
                    // scientific notation below 0.001 in magnitude. A latitude of 0.0005 is
                    // therefore sent as 5.0E-4.
                    parameter("latitude", latitude.toString())
                    parameter("longitude", longitude.toString())
                }
            },
            typeInfo<Resp<String?>>(),
            "",
        )!!
    }
    /**
     * Takes no group id, unlike setLocationSharing, whose path is scoped to a group.
     */
    override suspend fun locationSharingEnabled(): Resp<Boolean> {
        return _helper.suspendRequest(
            _httpClient,
            { configureLocationSharingEnabledRequest(this) },
            typeInfo<Resp<Boolean>>(),
            "",
        )!!
    }

    /** GET api/family/location/sharing-enabled */
    private fun configureLocationSharingEnabledRequest(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url { buildLocationSharingEnabledUrl(this) }
    }

    /** GET api/family/location/sharing-enabled */
    private fun buildLocationSharingEnabledUrl(builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/location/sharing-enabled")
    }
    /**
     * Reads a single member's location from members/{userId}/location under the group.
     */
    override suspend fun memberLocation(groupId: Long, userId: Long): Resp<FamilyLocationVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configureMemberLocationRequest(groupId, userId, this) },
            typeInfo<Resp<FamilyLocationVO?>>(),
            "",
        )!!
    }

    /** GET api/family/groups/{groupId}/members/{userId}/location */
    private fun configureMemberLocationRequest(groupId : Long, userId : Long, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url { buildMemberLocationUrl(groupId, userId, this) }
    }

    /** GET api/family/groups/{groupId}/members/{userId}/location */
    private fun buildMemberLocationUrl(groupId : Long, userId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/members/" + userId.toString().encodeURLPath() + "/location")
    }
    /**
     * Reads the group's member locations in one call, at the fixed members/locations path rather
     * than a per-user path.
     */
    override suspend fun memberLocations(groupId : Long): Resp<List<FamilyMemberLocationVO>> {
        return _helper.suspendRequest(
            _httpClient,
            { configureMemberLocationsRequest(groupId, this) },
            typeInfo<Resp<List<FamilyMemberLocationVO>>>(),
            "",
        )!!
    }

    /** GET api/family/groups/{groupId}/members/locations */
    private fun configureMemberLocationsRequest(groupId : Long, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url { buildMemberLocationsUrl(groupId, this) }
    }

    /** GET api/family/groups/{groupId}/members/locations */
    private fun buildMemberLocationsUrl(groupId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/members/locations")
    }
    /**
     * Lists the group's members, one FamilyMemberVO per list entry, from the members path with no
     * user id.
     */
    override suspend fun members(groupId : Long): Resp<List<FamilyMemberVO>> {
        return _helper.suspendRequest(
            _httpClient,
            { configureMembersRequest(groupId, this) },
            typeInfo<Resp<List<FamilyMemberVO>>>(),
            "",
        )!!
    }

    /** GET api/family/groups/{groupId}/members */
    private fun configureMembersRequest(groupId : Long, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url { buildMembersUrl(groupId, this) }
    }

    /** GET api/family/groups/{groupId}/members */
    private fun buildMembersUrl(groupId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/members")
    }
    /**
     * Fetches a FamilyNotice. The request carries no ids, parameters or body.
     */
    override suspend fun notice(): Resp<FamilyNotice> {
        return _helper.suspendRequest(
            _httpClient,
            { configureNoticeRequest(this) },
            typeInfo<Resp<FamilyNotice>>(),
            "",
        )!!
    }

    /** GET api/family/notice */
    private fun configureNoticeRequest(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url { buildNoticeUrl(this) }
    }

    /** GET api/family/notice */
    private fun buildNoticeUrl(builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/notice")
    }
    /**
     * Posts a FamilyJoinPreviewRequest and expects a FamilyJoinPreviewVO; it uses the join route's
     * preview sub-path rather than join itself.
     */
    override suspend fun previewJoin(dto : FamilyJoinPreviewRequest): Resp<FamilyJoinPreviewVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configurePreviewJoinRequest(dto, this) },
            typeInfo<Resp<FamilyJoinPreviewVO>>(),
            "",
        )!!
    }

    /** POST api/family/join/preview */
    private fun configurePreviewJoinRequest(dto : FamilyJoinPreviewRequest, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("POST")
        builder.url { buildPreviewJoinUrl(this) }
        builder.setBody(dto)
        builder.headers { addPreviewJoinHeaders(this) }
    }

    /** POST api/family/join/preview */
    private fun buildPreviewJoinUrl(builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/join/preview")
    }

    /** POST api/family/join/preview */
    private fun addPreviewJoinHeaders(builder: HeadersBuilder) {
        builder.append("Content-Type", "application/json")
    }
    /**
     * Issues a DELETE with both ids in the path and no body or Content-Type header.
     */
    override suspend fun remove(groupId: Long, userId: Long): Resp<Unit> {
        return _helper.suspendRequest(
            _httpClient,
            { configureRemoveRequest(groupId, userId, this) },
            typeInfo<Resp<Nothing>>(),
            "",
        )!!
    }

    /** DELETE api/family/groups/{groupId}/members/{userId} */
    private fun configureRemoveRequest(groupId : Long, userId : Long, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("DELETE")
        builder.url { buildRemoveUrl(groupId, userId, this) }
    }

    /** DELETE api/family/groups/{groupId}/members/{userId} */
    private fun buildRemoveUrl(groupId : Long, userId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/members/" + userId.toString().encodeURLPath())
    }
    /**
     * Posts a FamilyLocationReportDTO as JSON to api/family/location, a path with no group id.
     */
    override suspend fun reportLocation(dto: FamilyLocationReportDTO): Resp<Unit> {
        return _helper.suspendRequest(
            _httpClient,
            { configureReportLocationRequest(dto, this) },
            typeInfo<Resp<Nothing>>(),
            "",
        )!!
    }

    /** POST api/family/location */
    private fun configureReportLocationRequest(dto : FamilyLocationReportDTO, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("POST")
        builder.url { buildReportLocationUrl(this) }
        builder.setBody(dto)
        builder.headers { addReportLocationHeaders(this) }
    }

    /** POST api/family/location */
    private fun buildReportLocationUrl(builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/location")
    }

    /** POST api/family/location */
    private fun addReportLocationHeaders(builder: HeadersBuilder) {
        builder.append("Content-Type", "application/json")
    }
    /**
     * POSTs with no body or Content-Type; the only inputs are the two path ids. groupId 2 and
     * userId 8 give api/family/groups/2/subscriptions/8.
     */
    override suspend fun requestSubscription(groupId : Long, userId : Long): Resp<FamilySubscriptionVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configureRequestSubscriptionRequest(groupId, userId, this) },
            typeInfo<Resp<FamilySubscriptionVO>>(),
            "",
        )!!
    }

    /** POST api/family/groups/{groupId}/subscriptions/{userId} */
    private fun configureRequestSubscriptionRequest(groupId : Long, userId : Long, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("POST")
        builder.url { buildRequestSubscriptionUrl(groupId, userId, this) }
    }

    /** POST api/family/groups/{groupId}/subscriptions/{userId} */
    private fun buildRequestSubscriptionUrl(groupId : Long, userId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/subscriptions/" + userId.toString().encodeURLPath())
    }
    /**
     * Pages through the records of one shared device. The device address is a path segment, while
     * the dates, limit and offset travel in the query.
     */
    override suspend fun sharedDeviceRecords(groupId: Long, userId: Long, deviceMacAddress: String, startDate: String, endDate: String, limit: Int, offset: Int): Resp<List<FamilyHealthRecordVO>> {
        return _helper.suspendRequest(
            _httpClient,
            {
                method = HttpMethod.parse("GET")
                // this@suspendRequest names the outer HttpRequestBuilder receiver, because inside
                // url {} a plain this is the URLBuilder. Both are passed so the URL step can set
                // the path and also add query parameters.
                url { buildSharedDeviceRecordsUrl(groupId, userId, deviceMacAddress, startDate, endDate, limit, offset, this@suspendRequest, this) }
            },
            typeInfo<Resp<List<FamilyHealthRecordVO>>>(),
            "",
        )!!
    }

    /** GET api/family/groups/{groupId}/members/{userId}/devices/{deviceMacAddress}/records */
    private fun buildSharedDeviceRecordsUrl(groupId : Long, userId : Long, deviceMacAddress: String?, startDate: String?, endDate: String?, limit : Int, offset : Int, request: HttpRequestBuilder, builder: URLBuilder) {
        // deviceMacAddress goes through encodeURLPath, so characters not allowed in a path are
        // percent-escaped before being spliced in; toString on a String returns the same text.
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/members/" + userId.toString().encodeURLPath() + "/devices/" + deviceMacAddress.toString().encodeURLPath() + "/records")

        // A null start or end date leaves that filter out of the query entirely rather than
        // sending an empty value.
        if (startDate != null) {
            request.parameter("startDate", startDate)
        }
        if (endDate != null) {
            request.parameter("endDate", endDate)
        }
        // limit and offset are appended unconditionally. With startDate null, endDate set, limit
        // 20 and offset 40, the query carries endDate, limit=20 and offset=40, and no startDate.
        request.parameter("limit", limit.toString())
        request.parameter("offset", offset.toString())
    }

    /**
     * Lists a member's devices under members/{userId}/devices. sharedDeviceRecords extends this
     * same path with a device segment and /records.
     */
    override suspend fun sharedDevices(groupId : Long, userId : Long): Resp<List<FamilyDeviceVO>> {
        return _helper.suspendRequest(
            _httpClient,
            { configureSharedDevicesRequest(groupId, userId, this) },
            typeInfo<Resp<List<FamilyDeviceVO>>>(),
            "",
        )!!
    }

    /** GET api/family/groups/{groupId}/members/{userId}/devices */
    private fun configureSharedDevicesRequest(groupId : Long, userId : Long, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url { buildSharedDevicesUrl(groupId, userId, this) }
    }

    /** GET api/family/groups/{groupId}/members/{userId}/devices */
    private fun buildSharedDevicesUrl(groupId : Long, userId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/members/" + userId.toString().encodeURLPath() + "/devices")
    }
    /**
     * PUTs a FamilyArchiveChoice to the group-level archive path, which differs from the
     * per-member archive path used by archive and editMemberArchive.
     */
    override suspend fun setArchive(groupId: Long, dto: FamilyArchiveChoice): Resp<Unit> {
        return _helper.suspendRequest(
            _httpClient,
            { configureSetArchiveRequest(groupId, dto, this) },
            typeInfo<Resp<Nothing>>(),
            "",
        )!!
    }

    /** PUT api/family/groups/{groupId}/archive */
    private fun configureSetArchiveRequest(groupId : Long, dto : FamilyArchiveChoice, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("PUT")
        builder.url { buildSetArchiveUrl(groupId, this) }
        builder.setBody(dto)
        builder.headers { addSetArchiveHeaders(this) }
    }

    /** PUT api/family/groups/{groupId}/archive */
    private fun buildSetArchiveUrl(groupId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/archive")
    }

    /** PUT api/family/groups/{groupId}/archive */
    private fun addSetArchiveHeaders(builder: HeadersBuilder) {
        builder.append("Content-Type", "application/json")
    }
    /**
     * PUTs a FamilyDeviceShareChoice to the device-sharing path that deviceShareState reads.
     */
    override suspend fun setDeviceSharing(groupId: Long, dto: FamilyDeviceShareChoice): Resp<Unit> {
        return _helper.suspendRequest(
            _httpClient,
            { configureSetDeviceSharingRequest(groupId, dto, this) },
            typeInfo<Resp<Nothing>>(),
            "",
        )!!
    }

    /** PUT api/family/groups/{groupId}/device-sharing */
    private fun configureSetDeviceSharingRequest(groupId : Long, dto : FamilyDeviceShareChoice, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("PUT")
        builder.url { buildSetDeviceSharingUrl(groupId, this) }
        builder.setBody(dto)
        builder.headers { addSetDeviceSharingHeaders(this) }
    }

    /** PUT api/family/groups/{groupId}/device-sharing */
    private fun buildSetDeviceSharingUrl(groupId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/device-sharing")
    }

    /** PUT api/family/groups/{groupId}/device-sharing */
    private fun addSetDeviceSharingHeaders(builder: HeadersBuilder) {
        builder.append("Content-Type", "application/json")
    }
    /**
     * PUTs a FamilyJoinModeChoice as JSON to the group's join-mode path.
     */
    override suspend fun setJoinMode(groupId: Long, dto: FamilyJoinModeChoice): Resp<Unit> {
        return _helper.suspendRequest(
            _httpClient,
            { configureSetJoinModeRequest(groupId, dto, this) },
            typeInfo<Resp<Nothing>>(),
            "",
        )!!
    }

    /** PUT api/family/groups/{groupId}/join-mode */
    private fun configureSetJoinModeRequest(groupId : Long, dto : FamilyJoinModeChoice, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("PUT")
        builder.url { buildSetJoinModeUrl(groupId, this) }
        builder.setBody(dto)
        builder.headers { addSetJoinModeHeaders(this) }
    }

    /** PUT api/family/groups/{groupId}/join-mode */
    private fun buildSetJoinModeUrl(groupId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/join-mode")
    }

    /** PUT api/family/groups/{groupId}/join-mode */
    private fun addSetJoinModeHeaders(builder: HeadersBuilder) {
        builder.append("Content-Type", "application/json")
    }
    /**
     * PUTs a FamilyLocationChoice to the group's location-sharing path, with the same JSON header
     * as the other PUTs.
     */
    override suspend fun setLocationSharing(groupId: Long, dto: FamilyLocationChoice): Resp<Unit> {
        return _helper.suspendRequest(
            _httpClient,
            { configureSetLocationSharingRequest(groupId, dto, this) },
            typeInfo<Resp<Nothing>>(),
            "",
        )!!
    }

    /** PUT api/family/groups/{groupId}/location-sharing */
    private fun configureSetLocationSharingRequest(groupId : Long, dto : FamilyLocationChoice, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("PUT")
        builder.url { buildSetLocationSharingUrl(groupId, this) }
        builder.setBody(dto)
        builder.headers { addSetLocationSharingHeaders(this) }
    }

    /** PUT api/family/groups/{groupId}/location-sharing */
    private fun buildSetLocationSharingUrl(groupId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/location-sharing")
    }

    /** PUT api/family/groups/{groupId}/location-sharing */
    private fun addSetLocationSharingHeaders(builder: HeadersBuilder) {
        builder.append("Content-Type", "application/json")
    }
    /**
     * Lists the group's subscriptions. decideSubscription and requestSubscription address single
     * entries one segment deeper.
     */
    override suspend fun subscriptions(groupId : Long): Resp<List<FamilySubscriptionVO>> {
        return _helper.suspendRequest(
            _httpClient,
            { configureSubscriptionsRequest(groupId, this) },
            typeInfo<Resp<List<FamilySubscriptionVO>>>(),
            "",
        )!!
    }

    /** GET api/family/groups/{groupId}/subscriptions */
    private fun configureSubscriptionsRequest(groupId : Long, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url { buildSubscriptionsUrl(groupId, this) }
    }

    /** GET api/family/groups/{groupId}/subscriptions */
    private fun buildSubscriptionsUrl(groupId : Long, builder: URLBuilder) {
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath() + "/subscriptions")
    }
    /**
     * PUTs a FamilyUpdate to the group's own path and expects a FamilyGroupVO back.
     */
    override suspend fun update(groupId : Long, dto : FamilyUpdate): Resp<FamilyGroupVO> {
        return _helper.suspendRequest(
            _httpClient,
            { configureUpdateRequest(groupId, dto, this) },
            typeInfo<Resp<FamilyGroupVO>>(),
            "",
        )!!
    }

    /** PUT api/family/groups/{groupId} */
    private fun configureUpdateRequest(groupId : Long, dto : FamilyUpdate, builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("PUT")
        builder.url { buildUpdateUrl(groupId, this) }
        builder.setBody(dto)
        builder.headers { addUpdateHeaders(this) }
    }

    /** PUT api/family/groups/{groupId} */
    private fun buildUpdateUrl(groupId : Long, builder: URLBuilder) {
        // Nothing follows the encoded groupId here, unlike the other group-scoped URLs, so groupId
        // 7 gives exactly api/family/groups/7.
        builder.takeFrom(_baseUrl + "api/family/groups/" + groupId.toString().encodeURLPath())
    }

    /** PUT api/family/groups/{groupId} */
    private fun addUpdateHeaders(builder: HeadersBuilder) {
        builder.append("Content-Type", "application/json")
    }
}
