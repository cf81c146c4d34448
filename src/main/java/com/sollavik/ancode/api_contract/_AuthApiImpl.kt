/*
 * Implements AuthApi on a Ktor HttpClient, turning each call into one HTTP request whose reply the
 * KtorfitConverterHelper decodes into a Resp. POST endpoints carry a DTO as a JSON body, while GET
 * endpoints pass their arguments as query parameters. Ktorfit.createAuthApi supplies the base URL,
 * client and helper, which are set once and then only read, so calls share no mutable state and
 * need no order. The file-level opt-in lets the code use Ktor declarations annotated InternalAPI.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package com.sollavik.ancode.api_contract

import io.ktor.http.takeFrom
import com.sollavik.ancode.api_contract.vo.RecommendVO
import com.sollavik.ancode.api_contract.vo.SupportFeedbackVO
import com.sollavik.ancode.data.dto.ChangePasswordDTO
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.dto.SupportFeedbackDTO
import com.sollavik.ancode.data.dto.UpdateProfileDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.LoginVO
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Reads baseUrl and httpClient from this Ktorfit instance and makes a new KtorfitConverterHelper
 * on each call, so every returned AuthApi has its own helper.
 */
fun Ktorfit.createAuthApi(): AuthApi {
    return _AuthApiImpl(baseUrl, httpClient, KtorfitConverterHelper(this))
}

/**
 * Every endpoint builds its request as a lambda and passes it, with the shared client, to
 * _helper.suspendRequest. Paths have no leading slash, and takeFrom joins them to _baseUrl.
 */
internal class _AuthApiImpl(_baseUrl: String, _httpClient: HttpClient, _helper: KtorfitConverterHelper) : AuthApi {
  private val _baseUrl: String

  private val _httpClient: HttpClient

  private val _helper: KtorfitConverterHelper

  init {
    this._baseUrl = _baseUrl;this._httpClient = _httpClient;this._helper = _helper
  }

  /**
   * Asks the converter for Resp<Nothing>, so no payload type is decoded and callers get a Resp<*>.
   */
  override suspend fun changePassword(dto: ChangePasswordDTO): Resp<*> {
      // The lambda only configures the request when the helper applies it; bodyType tells content
      // negotiation which serializer to use for the DTO.
      val _builder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url { this.takeFrom(_baseUrl + "api/auth/change-password") }
            if(dto == null) {setBody(NullBody)} else {setBody(dto)}
            this.bodyType = TypeInfo(ChangePasswordDTO::class, typeOf<ChangePasswordDTO>())
            headers { append("Content-Type", "application/json") }
      }
      // The double bang turns a null from the helper into a NullPointerException rather than
      // returning null through a non-null type.
      return _helper.suspendRequest(_httpClient, _builder, TypeInfo(Resp::class,typeOf<Resp<Nothing>>()),
          "")!!
  }

  /**
   * The code goes into the query string, so "AB12" requests api/auth/partner-name?inviteCode=AB12.
   */
  override suspend fun getPartnerNameByInviteCode(inviteCode: String): Resp<String?> {
      val _builder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url { this.takeFrom(_baseUrl + "api/auth/partner-name") }
            if(inviteCode != null) parameter("inviteCode", inviteCode)
      }
      return _helper.suspendRequest(_httpClient, _builder, TypeInfo(Resp::class,typeOf<Resp<String>>()),
          "")!!
  }

  /**
   * The reply decodes into the same Resp<LoginVO> shape that updateProfile and userInfo return.
   */
  override suspend fun login(dto: LoginDTO): Resp<LoginVO> {
      val _builder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url { this.takeFrom(_baseUrl + "api/auth/login") }
            if(dto == null) {setBody(NullBody)} else {setBody(dto)}
            this.bodyType = TypeInfo(LoginDTO::class, typeOf<LoginDTO>())
            headers { append("Content-Type", "application/json") }
      }
      return _helper.suspendRequest(_httpClient, _builder, TypeInfo(Resp::class,typeOf<Resp<LoginVO>>()),
          "")!!
  }

  /**
   * typeOf keeps the List<SupportFeedbackVO> element type, which the converter needs to decode
   * each entry.
   */
  override suspend fun mySupports(): Resp<List<SupportFeedbackVO>> {
      val _builder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url { this.takeFrom(_baseUrl + "api/auth/support/my") }
      }
      return _helper.suspendRequest(_httpClient, _builder, TypeInfo(Resp::class,typeOf<Resp<List<SupportFeedbackVO>>>()),
          "")!!
  }

  /**
   * Sets the JSON Content-Type header but no body, so the request carries only the header and
   * path.
   */
  override suspend fun recommend(): Resp<RecommendVO> {
      val _builder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url { this.takeFrom(_baseUrl + "api/auth/recommend") }
            headers { append("Content-Type", "application/json") }
      }
      return _helper.suspendRequest(_httpClient, _builder, TypeInfo(Resp::class,typeOf<Resp<RecommendVO>>()),
          "")!!
  }

  /**
   * Both values travel as query parameters, with smsCodeType sent as its toString() text.
   */
  override suspend fun sendVerificationCode(smsCodeType: SmsCodeType, phoneNo: String): Resp<*> {
      val _builder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url { this.takeFrom(_baseUrl + "api/auth/send-verification-code") }
            if(smsCodeType != null) parameter("smsCodeType", smsCodeType.toString())
            if(phoneNo != null) parameter("phoneNo", phoneNo)
      }
      return _helper.suspendRequest(_httpClient, _builder, TypeInfo(Resp::class,typeOf<Resp<Nothing>>()),
          "")!!
  }

  override suspend fun submitSupport(dto: SupportFeedbackDTO): Resp<*> {
      val _builder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url { this.takeFrom(_baseUrl + "api/auth/support/submit") }
            if(dto == null) {setBody(NullBody)} else {setBody(dto)}
            this.bodyType = TypeInfo(SupportFeedbackDTO::class, typeOf<SupportFeedbackDTO>())
            headers { append("Content-Type", "application/json") }
      }
      return _helper.suspendRequest(_httpClient, _builder, TypeInfo(Resp::class,typeOf<Resp<Nothing>>()),
          "")!!
  }

  /**
   * Answers with a LoginVO, the same user shape as login.
   */
  override suspend fun updateProfile(dto: UpdateProfileDTO): Resp<LoginVO> {
      val _builder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url { this.takeFrom(_baseUrl + "api/auth/update-profile") }
            if(dto == null) {setBody(NullBody)} else {setBody(dto)}
            this.bodyType = TypeInfo(UpdateProfileDTO::class, typeOf<UpdateProfileDTO>())
            headers { append("Content-Type", "application/json") }
      }
      return _helper.suspendRequest(_httpClient, _builder, TypeInfo(Resp::class,typeOf<Resp<LoginVO>>()),
          "")!!
  }

  /**
   * Adds no headers of its own, so anything else the server expects must be configured on
   * _httpClient.
   */
  override suspend fun userInfo(): Resp<LoginVO> {
      val _builder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url { this.takeFrom(_baseUrl + "api/auth/user-info") }
      }
      return _helper.suspendRequest(_httpClient, _builder, TypeInfo(Resp::class,typeOf<Resp<LoginVO>>()),
          "")!!
  }
}
