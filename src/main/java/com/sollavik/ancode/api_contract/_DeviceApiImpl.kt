/*
 * Builds one HTTP call per device operation, each made of a method, a path joined onto _baseUrl,
 * and either query parameters or a JSON body. Data flows one way: caller arguments become the
 * request, _helper runs it on _httpClient, and the reply is decoded into a Resp of the requested
 * type. No state is shared between calls beyond the three constructor values, so the methods can
 * be called in any order. Reads use GET with query parameters, writes use POST with a JSON body,
 * and unbinding uses DELETE with a query parameter.
 */
package com.sollavik.ancode.api_contract

import io.ktor.http.takeFrom
import com.sollavik.ancode.api_contract.dto.ResolveDeviceDTO
import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.api_contract.vo.BloodPressureDetailVO
import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.api_contract.vo.DeviceResolveVO
import com.sollavik.ancode.api_contract.vo.GlucoseDetailVO
import com.sollavik.ancode.api_contract.vo.HeartRateDetailVO
import com.sollavik.ancode.api_contract.vo.LastSyncDataVO
import com.sollavik.ancode.api_contract.vo.SleepDetailVO
import com.sollavik.ancode.api_contract.vo.Spo2DetailVO
import com.sollavik.ancode.api_contract.vo.StepDetailVO
import com.sollavik.ancode.api_contract.vo.TemperatureDetailVO
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.UserDeviceVO

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * Implements DeviceApi by describing each endpoint as a Ktor request and handing it to
 * _helper.suspendRequest, which performs it with _httpClient. Each call passes the exact response type
 * and an empty string as the last argument.
 */
class _DeviceApiImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: KtorfitConverterHelper
) : DeviceApi {
    /**
     * Sends dto as the request body. The trailing !! turns a null result from suspendRequest into
     * a NullPointerException instead of returning null, and every method here ends the same way.
     */
    override suspend fun bindDevice(dto: BindDeviceDTO): Resp<UserDeviceVO> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("POST")
            // takeFrom parses the joined string as a whole URL, so _baseUrl must end with a slash.
            // A base ending in root/ gives root/api/user/device/bind-device, while a base ending
            // in root gives rootapi/user/device/bind-device.
            url { this.takeFrom(_baseUrl + "api/user/device/bind-device") }
            setBody(dto)
            // setBody keeps dto together with its type for the client to encode, and this header
            // tells the server that the encoding is JSON.
            headers {
                append("Content-Type", "application/json")
            }
        },
        typeInfo<Resp<UserDeviceVO>>(),
        ""
    )!!
    /**
     * Returns the server's boolean inside Resp, with the MAC address carried in the query string
     * rather than the path.
     */
    override suspend fun checkBind(deviceMacAddress: String): Resp<Boolean> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                this.takeFrom(_baseUrl + "api/user/device/check-bind")
                // deviceMacAddress is a non-null String, so this test always passes and the
                // parameter is always added, and Ktor encodes the value for the query string.
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
            }
        },
        typeInfo<Resp<Boolean>>(),
        ""
    )!!
    /**
     * Dates are sent as the caller's strings, with no parsing or format check here, so the server
     * decides what format it accepts.
     */
    override suspend fun getBloodPressureDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<BloodPressureDetailVO> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                this.takeFrom(_baseUrl + "api/user/device/get-blood-pressure-detail")
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<BloodPressureDetailVO>>(),
        ""
    )!!
    /**
     * Takes a single date rather than a range. A null date leaves that parameter out of
     * the query.
     */
    override suspend fun getDashboardData(deviceMacAddress: String, date: String?): Resp<DashboardData> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                this.takeFrom(_baseUrl + "api/user/device/get-dashboard-data")
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (date != null) parameter("date", date)
            }
        },
        typeInfo<Resp<DashboardData>>(),
        ""
    )!!
    /**
     * Uses the same request shape as the blood pressure query and differs only in path and decoded
     * type. A change to how dates are sent has to be repeated in each of the seven range queries.
     */
    override suspend fun getGlucoseDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<GlucoseDetailVO> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                this.takeFrom(_baseUrl + "api/user/device/get-glucose-detail")
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<GlucoseDetailVO>>(),
        ""
    )!!
    /**
     * The query string follows the order the parameters are added: deviceMacAddress, then
     * startDate, then endDate.
     */
    override suspend fun getHeartRateDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<HeartRateDetailVO> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                this.takeFrom(_baseUrl + "api/user/device/get-heart-rate-detail")
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<HeartRateDetailVO>>(),
        ""
    )!!
    /**
     * Sends only the device address, and the declared result allows a null payload inside Resp.
     */
    override suspend fun getLastSync(deviceMacAddress: String): Resp<LastSyncDataVO?> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                this.takeFrom(_baseUrl + "api/user/device/get-last-sync")
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
            }
        },
        typeInfo<Resp<LastSyncDataVO>>(),
        ""
    )!!
    /**
     * Apart from the get-sleep-detail path and the SleepDetailVO result, this is built the same
     * way as the other range queries.
     */
    override suspend fun getSleepDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<SleepDetailVO> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                this.takeFrom(_baseUrl + "api/user/device/get-sleep-detail")
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<SleepDetailVO>>(),
        ""
    )!!
    /**
     * With a base ending in root/, device AA and dates a and b, the URL becomes
     * root/api/user/device/get-spo2-detail?deviceMacAddress=AA&startDate=a&endDate=b.
     */
    override suspend fun getSpo2Detail(deviceMacAddress: String, startDate: String, endDate: String): Resp<Spo2DetailVO> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                this.takeFrom(_baseUrl + "api/user/device/get-spo2-detail")
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<Spo2DetailVO>>(),
        ""
    )!!
    /**
     * The step range query follows the same pattern, so the same URL layout applies with
     * get-step-detail as the path.
     */
    override suspend fun getStepDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<StepDetailVO> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                this.takeFrom(_baseUrl + "api/user/device/get-step-detail")
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<StepDetailVO>>(),
        ""
    )!!
    /**
     * The temperature range query is built like the others, and its reply decodes into
     * TemperatureDetailVO.
     */
    override suspend fun getTemperatureDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<TemperatureDetailVO> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                this.takeFrom(_baseUrl + "api/user/device/get-temperature-detail")
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<TemperatureDetailVO>>(),
        ""
    )!!
    /**
     * Sends no query and no body, so the whole list comes back in one reply with no paging
     * parameters.
     */
    override suspend fun list(): Resp<List<UserDeviceVO>> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url { this.takeFrom(_baseUrl + "api/user/device/list") }
        },
        typeInfo<Resp<List<UserDeviceVO>>>(),
        ""
    )!!
    /**
     * Has the same POST shape as bindDevice, including the JSON header and the UserDeviceVO reply
     * type. Only the path differs.
     */
    override suspend fun renameDevice(dto: RenameDeviceDTO): Resp<UserDeviceVO> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("POST")
            url { this.takeFrom(_baseUrl + "api/user/device/rename-device") }
            setBody(dto)
            headers {
                append("Content-Type", "application/json")
            }
        },
        typeInfo<Resp<UserDeviceVO>>(),
        ""
    )!!
    /**
     * Posts the dto like the other writes but decodes the reply into DeviceResolveVO rather than
     * UserDeviceVO.
     */
    override suspend fun resolveDevice(dto: ResolveDeviceDTO): Resp<DeviceResolveVO> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("POST")
            url { this.takeFrom(_baseUrl + "api/user/device/resolve-device") }
            setBody(dto)
            headers {
                append("Content-Type", "application/json")
            }
        },
        typeInfo<Resp<DeviceResolveVO>>(),
        ""
    )!!
    /**
     * Uses DELETE and carries the address in the query rather than in a body, unlike the POST
     * writes above.
     */
    override suspend fun unbindDevice(deviceMacAddress: String): Resp<Unit?> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("DELETE")
            url {
                this.takeFrom(_baseUrl + "api/user/device/unbind")
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
            }
        },
        typeInfo<Resp<Nothing>>(),
        ""
    )!!
    /**
     * Posts the upload dto as JSON and decodes the reply as Resp<Unit>, so the caller gets only
     * the wrapper with Unit as its payload.
     */
    override suspend fun uploadDeviceData(dto: UploadDeviceDataDTO): Resp<Unit> = _helper.suspendRequest(
        _httpClient,
        {
            method = HttpMethod.parse("POST")
            url { this.takeFrom(_baseUrl + "api/user/device/upload-data") }
            setBody(dto)
            headers {
                append("Content-Type", "application/json")
            }
        },
        typeInfo<Resp<Unit>>(),
        ""
    )!!
}
