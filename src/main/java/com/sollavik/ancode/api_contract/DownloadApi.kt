/*
 * Suspending contract that fetches an upgrade descriptor, wrapped in Resp, for a given client
 * version string.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.vo.VersionUpgradeVO
import com.sollavik.ancode.data.result.Resp

interface DownloadApi {
    suspend fun update(clientVersion: String): Resp<VersionUpgradeVO>
}
