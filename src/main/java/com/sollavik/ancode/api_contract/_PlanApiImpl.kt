/*
 * Wraps the plan, order and billing endpoints as suspend calls. Each method builds a Ktor request
 * lambda that sets the HTTP method and URL, and sometimes a query parameter, a JSON body or a
 * header. It then hands that lambda, with the expected `Resp` type, to the Ktorfit converter
 * helper, which runs the request and decodes the reply. The only shared state is the base URL,
 * client and helper supplied at construction, so the methods need no call order. Paths are joined
 * to the base URL by plain string concatenation, so that URL must end with a slash.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.dto.PlanOrderDTO
import com.sollavik.ancode.api_contract.vo.BillRecordVO
import com.sollavik.ancode.api_contract.vo.OrderStatusVO
import com.sollavik.ancode.api_contract.vo.PayVO
import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO
import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.api_contract.vo.UsageBillVO
import com.sollavik.ancode.api_contract.vo.UsageSummaryVO
import com.sollavik.ancode.api_contract.vo.UserPlanVO
import com.sollavik.ancode.data.result.Resp

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * Ktor-backed implementation of [PlanApi]; every call builds its request and hands it to [_helper].
 */
class _PlanApiImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: KtorfitConverterHelper,
) : PlanApi {
    override suspend fun listPlans(): Resp<List<PlanVO>> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                takeFrom(_baseUrl + "api/plan/list")
            }
        }
        // The non-null assertion turns a null result from the helper into a NullPointerException
        // instead of returning null. Every method below ends the same way.
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<List<PlanVO>>>(),
            "",
        )!!
    }

    override suspend fun myPlan(): Resp<UserPlanVO> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                takeFrom(_baseUrl + "api/plan/my")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<UserPlanVO?>>(),
            "",
        )!!
    }

    override suspend fun myUsageSummary(): Resp<UsageSummaryVO> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                takeFrom(_baseUrl + "api/plan/usage-summary")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<UsageSummaryVO>>(),
            "",
        )!!
    }

    override suspend fun myOrders(): Resp<List<PlanOrderRecordVO>> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                takeFrom(_baseUrl + "api/plan/orders")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<List<PlanOrderRecordVO>>>(),
            "",
        )!!
    }

    /**
     * Sends the DTO as the request body. The response payload carries the payment data for the new
     * order.
     */
    override suspend fun createOrder(dto: PlanOrderDTO): Resp<PayVO> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url {
                takeFrom(_baseUrl + "api/plan/order")
            }
            setBody(dto)
            headers {
                // Marks the body as JSON so the client's serialization can encode the DTO in that
                // format.
                append("Content-Type", "application/json")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<PayVO>>(),
            "",
        )!!
    }

    /**
     * Repaying is a GET on the order's repay sub-path, whereas closing uses POST. Both take the
     * same order number.
     */
    override suspend fun repayOrder(orderNo: String): Resp<PayVO> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                // `encodeURLPath` escapes characters that are not allowed in a path, so an order
                // number "A B" is sent as "A%20B". The number stays inside its segment before
                // "/repay".
                takeFrom(_baseUrl + "api/plan/order/" + "$orderNo".encodeURLPath() + "/repay")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<PayVO>>(),
            "",
        )!!
    }

    /**
     * Sends no body. The `Unit` payload means only the wrapper's own fields carry the outcome.
     */
    override suspend fun closeOrder(orderNo: String): Resp<Unit> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url {
                takeFrom(_baseUrl + "api/plan/order/" + "$orderNo".encodeURLPath() + "/close")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<Unit>>(),
            "",
        )!!
    }

    override suspend fun orderStatus(orderNo: String): Resp<OrderStatusVO> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                takeFrom(_baseUrl + "api/plan/order/" + "$orderNo".encodeURLPath() + "/status")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<OrderStatusVO>>(),
            "",
        )!!
    }

    override suspend fun myUsageBills(limit: Int): Resp<List<UsageBillVO>> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                takeFrom(_baseUrl + "api/plan/usage-bills")
                // The limit goes into the query string, so 20 gives "?limit=20". It is not
                // range-checked here, so zero or negative values reach the server as given.
                parameter("limit", "$limit")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<List<UsageBillVO>>>(),
            "",
        )!!
    }

    /**
     * Same shape as `myUsageBills`, but it uses the "bills" path and decodes `BillRecordVO`
     * elements.
     */
    override suspend fun myBills(limit: Int): Resp<List<BillRecordVO>> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                takeFrom(_baseUrl + "api/plan/bills")
                parameter("limit", "$limit")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<List<BillRecordVO>>>(),
            "",
        )!!
    }
}
