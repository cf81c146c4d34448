/*
 * Declares the suspending device-management contract: listing, binding, resolving, renaming and
 * unbinding devices, uploading readings, and reading dashboard, last-sync and per-metric detail
 * data. Every call wraps its payload in Resp. Most calls identify the device by its MAC address
 * string, while bind, resolve, rename and upload take a DTO instead.
 */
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

/**
 * 设备管理 API
 */
interface DeviceApi {
    suspend fun list(): Resp<List<UserDeviceVO>>
    suspend fun bindDevice(dto: BindDeviceDTO): Resp<UserDeviceVO>
    suspend fun resolveDevice(dto: ResolveDeviceDTO): Resp<DeviceResolveVO>
    /**
     * The payload type is Unit?, unlike uploadDeviceData's Unit, so implementations may yield a
     * null payload.
     */
    suspend fun unbindDevice(deviceMacAddress: String): Resp<Unit?>
    suspend fun renameDevice(dto: RenameDeviceDTO): Resp<UserDeviceVO>
    suspend fun checkBind(deviceMacAddress: String): Resp<Boolean>
    suspend fun uploadDeviceData(dto: UploadDeviceDataDTO): Resp<Unit>
    /**
     * Callers may omit date, since it defaults to null.
     */
    suspend fun getDashboardData(deviceMacAddress: String, date: String? = null): Resp<DashboardData>
    /**
     * The payload type is nullable, so callers must handle a null LastSyncDataVO.
     */
    suspend fun getLastSync(deviceMacAddress: String): Resp<LastSyncDataVO?>
    /**
     * Each detail call takes the same MAC address and a startDate to endDate string range,
     * differing only in the metric VO returned.
     */
    suspend fun getHeartRateDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<HeartRateDetailVO>
    suspend fun getStepDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<StepDetailVO>
    suspend fun getSleepDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<SleepDetailVO>
    suspend fun getSpo2Detail(deviceMacAddress: String, startDate: String, endDate: String): Resp<Spo2DetailVO>
    suspend fun getTemperatureDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<TemperatureDetailVO>
    suspend fun getGlucoseDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<GlucoseDetailVO>
    suspend fun getBloodPressureDetail(deviceMacAddress: String, startDate: String, endDate: String): Resp<BloodPressureDetailVO>
}
