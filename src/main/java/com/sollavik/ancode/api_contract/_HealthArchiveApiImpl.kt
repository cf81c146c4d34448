/*
 * Implements HealthArchiveApi by turning each call into one HTTP request to the health-archive
 * endpoints under _baseUrl, sent through the shared _httpClient. Every method follows the same
 * path. It captures the expected response type with typeInfo, then builds the HTTP method, URL,
 * optional query parameters and optional JSON body in a request lambda. Finally it lets
 * _helper.suspendRequest run the request and convert the reply into that type. The three
 * constructor values are the only state and are only read, so calls can be made in any order.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.dto.HealthReportDataDTO
import com.sollavik.ancode.api_contract.dto.HealthReportListDTO
import com.sollavik.ancode.api_contract.vo.DailyReportDataPreviewVO
import com.sollavik.ancode.api_contract.vo.DailyReportVO
import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.api_contract.vo.HealthReportType
import com.sollavik.ancode.api_contract.vo.HealthReportVO
import com.sollavik.ancode.data.result.PageResult
import com.sollavik.ancode.data.result.Resp

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

import kotlinx.datetime.LocalDate
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * Paths are appended straight after _baseUrl with no separator, so _baseUrl must end with a slash
 * for URLs such as _baseUrl + "api/user/health-archive/my" to be well formed.
 */
class _HealthArchiveApiImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: KtorfitConverterHelper,
) : HealthArchiveApi {
    override suspend fun canRegenerateDailyReport(id: Long): Resp<Boolean> {
        // The reified type info tells the helper which Resp payload to decode, and the trailing !!
        // throws NullPointerException if the helper returns null instead of a value.
        val dataType = typeInfo<Resp<Boolean>>()
        return _helper.suspendRequest(
            _httpClient,
            {
                method = io.ktor.http.HttpMethod.parse("GET")
                url {
                    // The id becomes its own path segment, so id 42 yields
                    // .../dailyReport/42/canRegenerate; encodeURLPath leaves plain digits
                    // unchanged.
                    this.takeFrom(_baseUrl + "api/user/health-archive/healthReport/dailyReport/" + id.toString().encodeURLPath() + "/canRegenerate")
                }
            },
            dataType,
            "",
        )!!
    }

    override suspend fun dailyReport(id: Long): Resp<DailyReportVO> {
        val dataType = typeInfo<Resp<DailyReportVO>>()
        return _helper.suspendRequest(
            _httpClient,
            {
                method = io.ktor.http.HttpMethod.parse("GET")
                url {
                    takeFrom(_baseUrl + "api/user/health-archive/healthReport/dailyReport/" + id.toString().encodeURLPath())
                }
            },
            dataType,
            "",
        )!!
    }

    override suspend fun dailyReportPreview(date: LocalDate, deviceMacAddress: String?):
            Resp<DailyReportDataPreviewVO> {
        val dataType = typeInfo<Resp<DailyReportDataPreviewVO>>()
        return _helper.suspendRequest(
            _httpClient,
            {
                method = io.ktor.http.HttpMethod.parse("GET")
                url {
                    // The date is written with LocalDate.toString, which gives ISO year-month-day
                    // text, and goes into the path rather than the query string.
                    takeFrom(_baseUrl + "api/user/health-archive/healthReport/dailyReportHealthDataPreview/" + date.toString().encodeURLPath())
                    // The device address is sent as a query parameter only when given; with null
                    // the request carries no deviceMacAddress key at all, not an empty one.
                    if (deviceMacAddress != null) {
                        parameter("deviceMacAddress", deviceMacAddress)
                    }
                }
            },
            dataType,
            "",
        )!!
    }

    override suspend fun deleteHealthReport(id: Long): Resp<Unit> {
        val dataType = typeInfo<Resp<Nothing>>()
        return _helper.suspendRequest(
            _httpClient,
            {
                // The delete request carries no body, so the target report is named only by the id
                // path segment.
                method = io.ktor.http.HttpMethod.parse("DELETE")
                url {
                    takeFrom(_baseUrl + "api/user/health-archive/healthReport/" + id.toString().encodeURLPath())
                }
            },
            dataType,
            "",
        )!!
    }

    override suspend fun editArchive(dto: EditHealthArchiveDTO): Resp<HealthArchiveVO> {
        val dataType = typeInfo<Resp<HealthArchiveVO>>()
        return _helper.suspendRequest(
            _httpClient,
            {
                method = io.ktor.http.HttpMethod.parse("PUT")
                url {
                    this.takeFrom(_baseUrl + "api/user/health-archive/edit")
                }
                // The DTO goes out as the request body, and the explicit JSON Content-Type header
                // below states how it is encoded; each method that sends a body uses this same
                // pair.
                setBody(dto)
                headers {
                    append("Content-Type", "application/json")
                }
            },
            dataType,
            "",
        )!!
    }

    /**
     * Generation is requested by POSTing the report data, and the reply is read as a Resp with no
     * payload of its own.
     */
    override suspend fun generateDailyReport(data: HealthReportDataDTO): Resp<Unit> {
        val dataType = typeInfo<Resp<Nothing>>()
        return _helper.suspendRequest(
            _httpClient,
            {
                method = io.ktor.http.HttpMethod.parse("POST")
                url {
                    this.takeFrom(_baseUrl + "api/user/health-archive/healthReport/dailyReport")
                }
                setBody(data)
                headers {
                    append("Content-Type", "application/json")
                }
            },
            dataType,
            "",
        )!!
    }

    override suspend fun getMyArchive(): Resp<HealthArchiveVO> {
        val dataType = typeInfo<Resp<HealthArchiveVO?>>()
        return _helper.suspendRequest(
            _httpClient,
            {
                method = io.ktor.http.HttpMethod.parse("GET")
                url {
                    this.takeFrom(_baseUrl + "api/user/health-archive/my")
                }
            },
            dataType,
            "",
        )!!
    }

    override suspend fun healthReportExists(date: LocalDate, reportType: HealthReportType, deviceMacAddress: String?): Resp<Boolean> {
        val dataType = typeInfo<Resp<Boolean>>()
        return _helper.suspendRequest(
            _httpClient,
            {
                method = io.ktor.http.HttpMethod.parse("GET")
                url {
                    // All three filters go into the query string, and reportType is sent as its
                    // toString value.
                    this.takeFrom(_baseUrl + "api/user/health-archive/healthReport/isExist")
                    if (date != null) {
                        parameter("date", date.toString())
                    }
                    if (reportType != null) {
                        parameter("reportType", reportType.toString())
                    }
                    if (deviceMacAddress != null) {
                        parameter("deviceMacAddress", deviceMacAddress)
                    }
                }
            },
            dataType,
            "",
        )!!
    }

    /**
     * Listing uses POST so the HealthReportListDTO travels in the JSON body, and the reply is
     * decoded as a PageResult of HealthReportVO wrapped in Resp.
     */
    override suspend fun healthReportList(data: HealthReportListDTO): Resp<PageResult<HealthReportVO>> {
        val dataType = typeInfo<Resp<PageResult<HealthReportVO>>>()
        return _helper.suspendRequest(
            _httpClient,
            {
                method = io.ktor.http.HttpMethod.parse("POST")
                url {
                    this.takeFrom(_baseUrl + "api/user/health-archive/healthReport/reportList")
                }
                setBody(data)
                headers {
                    append("Content-Type", "application/json")
                }
            },
            dataType,
            "",
        )!!
    }
}
