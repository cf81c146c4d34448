/*
 * Declares a suspending call that fetches the app configuration list wrapped in Resp.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.vo.AppConfigVO
import com.sollavik.ancode.data.result.Resp

interface ConfigApi {
    suspend fun getAppConfigs(): Resp<List<AppConfigVO>>
}
