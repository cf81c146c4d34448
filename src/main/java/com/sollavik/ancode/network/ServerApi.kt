/*
 * Gathers every per-domain API contract into one Ktorfit service and adds endpoints that take
 * multipart bodies or stream their response. Methods declared as returning Resp are unpacked by
 * ServerResponseConverter through ServerApiConverterFactory. Other return types fall outside that
 * factory.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.AuthApi
import com.sollavik.ancode.api_contract.ChatApi
import com.sollavik.ancode.api_contract.ChatRequest
import com.sollavik.ancode.api_contract.ConfigApi
import com.sollavik.ancode.api_contract.DeviceApi
import com.sollavik.ancode.api_contract.DownloadApi
import com.sollavik.ancode.api_contract.FamilyApi
import com.sollavik.ancode.api_contract.HealthArchiveApi
import com.sollavik.ancode.api_contract.NoticeApi
import com.sollavik.ancode.api_contract.PlanApi
import com.sollavik.ancode.api_contract.RegionApi
import com.sollavik.ancode.api_contract.SportTrackApi
import com.sollavik.ancode.api_contract.TranscribeVoiceVO
import com.sollavik.ancode.api_contract.WeatherApi
import com.sollavik.ancode.api_contract.vo.AvatarUploadVO
import com.sollavik.ancode.data.result.Resp
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.statement.HttpStatement

interface ServerApi : AuthApi, FamilyApi, DeviceApi, PlanApi, DownloadApi, WeatherApi, HealthArchiveApi, NoticeApi, SportTrackApi, ChatApi, RegionApi, ConfigApi {

    suspend fun test(): String

    /**
     * The image goes as multipart form data, and the crop rectangle and orientation are sent
     * alongside it. Because the result is a Resp, server codes such as 401 are handled by the
     * shared converter.
     */
    suspend fun uploadAvatar(
        body: MultiPartFormDataContent,
        scene: String,
        cropLeft: Float,
        cropTop: Float,
        cropWidth: Float,
        cropHeight: Float,
        orientation: Int,
    ): Resp<AvatarUploadVO>

    suspend fun uploadUserFile(
        body: MultiPartFormDataContent,
    ): Resp<String>

    /**
     * Returns an unexecuted HttpStatement, so the caller reads the chat reply as a stream. The
     * factory yields no converter for this type.
     */
    suspend fun chatStream(request: ChatRequest): HttpStatement

    suspend fun transcribeVoice(
        body: MultiPartFormDataContent,
    ): Resp<TranscribeVoiceVO>
}
