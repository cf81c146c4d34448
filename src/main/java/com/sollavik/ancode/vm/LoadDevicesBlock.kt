/*
 * Loads the device list while, only when cachedGroups is empty, family groups are fetched
 * concurrently in the caller's scope and stored in FamilyGroupCache. The pair holds the device
 * call's outcome and the fresh groups, or null when cached or failed.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.DeviceApi
import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.vm.family.FamilyGroupCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadDevicesBlock(
    private val viewModel: HealthDeviceSelectViewModel,
    private val cachedGroups: List<FamilyGroupVO>,
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ): Pair<Result<Resp<List<UserDeviceVO>>>, List<FamilyGroupVO>?> {
        val asyncGroups = scope.async {
            // Null tells the caller to keep using cachedGroups.
            if (cachedGroups.isNotEmpty()) return@async null
            try {
                val groups = apiCallData { viewModel.familyApi.groups() }
                FamilyGroupCache.replaceGroups(groups)
                groups
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.log.f(e) { "加载家庭组列表失败" }
                null
            }
        }

        val devicesResult = try {
            Result.success(viewModel.api.list())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Awaiting after the device call lets both requests overlap.
        return devicesResult to asyncGroups.await()
    }
}
