package com.sollavik.ancode.api_contract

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

import unnamed.AppHelpers
import unnamed.RequestHelper

/**
 * Implements DeviceApi by describing each endpoint as a Ktor request and handing it to
 * _helper.request, which performs it with _httpClient. Each call passes the exact response type
 * and an empty string as the last argument.
 */
class _DeviceApiImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: RequestHelper
) : DeviceApi {
    override suspend fun bindDevice(dto: BindDeviceDTO): Resp<UserDeviceVO> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("POST")
            // The base URL and the relative path are joined into this builder before any query
            // parameters are added to it.
            url { AppHelpers.takeFromConcat(_baseUrl, "api/user/device/bind-device", this) }
            setBody(dto)
            headers {
                // The JSON content type tells Ktor's content negotiation how to serialize the DTO
                // passed to setBody, so the body is sent as JSON.
                append("Content-Type", "application/json")
            }
        },
        typeInfo<Resp<UserDeviceVO>>(),
        ""
    )
    override suspend fun checkBind(deviceMacAddress: String?): Resp<Boolean> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                AppHelpers.takeFromConcat(_baseUrl, "api/user/device/check-bind", this)
                // A null argument leaves the parameter out of the query entirely, so the server
                // sees it as absent rather than as an empty value.
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
            }
        },
        typeInfo<Resp<Boolean>>(),
        ""
    )
    /**
     * Every argument is optional. Dates are sent as the caller's strings, with no parsing or
     * format check here, so the server decides what format it accepts.
     */
    override suspend fun getBloodPressureDetail(deviceMacAddress: String?, startDate: String?, endDate: String?): Resp<BloodPressureDetailVO> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                AppHelpers.takeFromConcat(_baseUrl, "api/user/device/get-blood-pressure-detail", this)
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<BloodPressureDetailVO>>(),
        ""
    )
    /**
     * Takes a single date rather than a range. A null date or MAC address leaves that parameter
     * out of the query.
     */
    override suspend fun getDashboardData(deviceMacAddress: String?, date: String?): Resp<DashboardData> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                AppHelpers.takeFromConcat(_baseUrl, "api/user/device/get-dashboard-data", this)
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (date != null) parameter("date", date)
            }
        },
        typeInfo<Resp<DashboardData>>(),
        ""
    )
    override suspend fun getGlucoseDetail(deviceMacAddress: String?, startDate: String?, endDate: String?): Resp<GlucoseDetailVO> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                AppHelpers.takeFromConcat(_baseUrl, "api/user/device/get-glucose-detail", this)
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<GlucoseDetailVO>>(),
        ""
    )
    override suspend fun getHeartRateDetail(deviceMacAddress: String?, startDate: String?, endDate: String?): Resp<HeartRateDetailVO> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                AppHelpers.takeFromConcat(_baseUrl, "api/user/device/get-heart-rate-detail", this)
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<HeartRateDetailVO>>(),
        ""
    )
    override suspend fun getLastSync(deviceMacAddress: String?): Resp<LastSyncDataVO> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                AppHelpers.takeFromConcat(_baseUrl, "api/user/device/get-last-sync", this)
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
            }
        },
        typeInfo<Resp<LastSyncDataVO>>(),
        ""
    )
    override suspend fun getSleepDetail(deviceMacAddress: String?, startDate: String?, endDate: String?): Resp<SleepDetailVO> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                AppHelpers.takeFromConcat(_baseUrl, "api/user/device/get-sleep-detail", this)
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<SleepDetailVO>>(),
        ""
    )
    override suspend fun getSpo2Detail(deviceMacAddress: String?, startDate: String?, endDate: String?): Resp<Spo2DetailVO> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                AppHelpers.takeFromConcat(_baseUrl, "api/user/device/get-spo2-detail", this)
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<Spo2DetailVO>>(),
        ""
    )
    override suspend fun getStepDetail(deviceMacAddress: String?, startDate: String?, endDate: String?): Resp<StepDetailVO> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                AppHelpers.takeFromConcat(_baseUrl, "api/user/device/get-step-detail", this)
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<StepDetailVO>>(),
        ""
    )
    override suspend fun getTemperatureDetail(deviceMacAddress: String?, startDate: String?, endDate: String?): Resp<TemperatureDetailVO> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url {
                AppHelpers.takeFromConcat(_baseUrl, "api/user/device/get-temperature-detail", this)
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
                if (startDate != null) parameter("startDate", startDate)
                if (endDate != null) parameter("endDate", endDate)
            }
        },
        typeInfo<Resp<TemperatureDetailVO>>(),
        ""
    )
    /**
     * Takes no arguments and sends no query parameters, so the server decides which devices belong
     * to the caller.
     */
    override suspend fun list(): Resp<List<UserDeviceVO>> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("GET")
            url { AppHelpers.takeFromConcat(_baseUrl, "api/user/device/list", this) }
        },
        typeInfo<Resp<List<UserDeviceVO>>>(),
        ""
    )
    override suspend fun renameDevice(dto: RenameDeviceDTO): Resp<UserDeviceVO> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("POST")
            url { AppHelpers.takeFromConcat(_baseUrl, "api/user/device/rename-device", this) }
            setBody(dto)
            headers {
                append("Content-Type", "application/json")
            }
        },
        typeInfo<Resp<UserDeviceVO>>(),
        ""
    )
    /**
     * Posts the DTO as JSON and reads the answer back as a DeviceResolveVO inside the response
     * wrapper.
     */
    override suspend fun resolveDevice(dto: ResolveDeviceDTO): Resp<DeviceResolveVO> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("POST")
            url { AppHelpers.takeFromConcat(_baseUrl, "api/user/device/resolve-device", this) }
            setBody(dto)
            headers {
                append("Content-Type", "application/json")
            }
        },
        typeInfo<Resp<DeviceResolveVO>>(),
        ""
    )
    /**
     * Uses DELETE with the MAC address in the query, not in a body. With Nothing as the type
     * argument, the response can never carry a usable data value, only the wrapper's other fields.
     */
    override suspend fun unbindDevice(deviceMacAddress: String?): Resp<Nothing> = _helper.request(
        _httpClient,
        {
            // HttpMethod.parse returns Ktor's standard method for a known name, so this sends an
            // ordinary DELETE request.
            method = HttpMethod.parse("DELETE")
            url {
                AppHelpers.takeFromConcat(_baseUrl, "api/user/device/unbind", this)
                if (deviceMacAddress != null) parameter("deviceMacAddress", deviceMacAddress)
            }
        },
        typeInfo<Resp<Nothing>>(),
        ""
    )
    /**
     * Posts the DTO as JSON. The Unit type argument means the caller receives no payload, only the
     * result wrapper.
     */
    override suspend fun uploadDeviceData(dto: UploadDeviceDataDTO): Resp<Unit> = _helper.request(
        _httpClient,
        {
            method = HttpMethod.parse("POST")
            url { AppHelpers.takeFromConcat(_baseUrl, "api/user/device/upload-data", this) }
            setBody(dto)
            headers {
                append("Content-Type", "application/json")
            }
        },
        typeInfo<Resp<Unit>>(),
        ""
    )
}
