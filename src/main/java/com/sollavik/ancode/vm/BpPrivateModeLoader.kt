/*
 * Loads the user's health archive and copies its blood-pressure private-mode fields into
 * HealthDashboardState. If PageDataCache already holds an archive, invoke returns at once and
 * leaves the state unchanged. Otherwise it calls model.api.getMyArchive, stores the data in the
 * cache, then reduces the state through BpPrivateMode.of. An unsuccessful response or an exception
 * is only logged, and the state is not changed.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.BpPrivateMode
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.isSuccess
import java.util.concurrent.CancellationException
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * 加载健康档案中的血压私密模式，并写入页面状态。
 */
internal class BpPrivateModeLoader(private val model: HealthDashboardViewModel) {
    suspend operator fun invoke(syntax: Syntax<HealthDashboardState, Nothing>) {
        // 已有缓存的健康档案时直接返回
        val cachedArchive = PageDataCache.archive
        // A cached archive ends the call here, so a second invoke in the same process makes no
        // network request.
        if (cachedArchive != null) {
            return
        }

        try {
            val resp = model.api.getMyArchive()
            if (resp.isSuccess()) {
                val vo = resp.data
                PageDataCache.archive = vo
                // If resp.data is null, applyBpPrivateMode sets bpPrivateMode to null instead of
                // keeping the previous value.
                syntax.reduce { applyBpPrivateMode(vo, this) }
            } else {
                model.log.error { loadFailureMessage(resp) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.log.error(e) { "加载健康档案失败" }
        }
    }

    /** 加载失败日志文案（附带接口返回的消息）。 */
    private fun loadFailureMessage(resp: Resp<*>): String = "加载健康档案失败: ${resp.message}"

    /**
     * 由健康档案 VO 算新状态（仅 bpPrivateMode）；vo==null 时置 null。
     */
    private fun applyBpPrivateMode(vo: HealthArchiveVO?, context: IntentContext<HealthDashboardState>): HealthDashboardState =
        context.state.copy(bpPrivateMode = vo?.let { BpPrivateMode.of(it.bpPrivateMode, it.bpPrivateSystolic, it.bpPrivateDiastolic) })
}
