/*
 * Suspending contract for administrative regions: list them by an optional parent id and a depth,
 * or resolve them from a location; every result is wrapped in Resp.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.dto.ResolveRegionByLocationDTO
import com.sollavik.ancode.api_contract.vo.RegionVO
import com.sollavik.ancode.data.result.Resp

interface RegionApi {

    /**
     * 列表-行政区域
     */
    suspend fun listRegion(pid: Long?, deep: Int): Resp<List<RegionVO>>

    /**
     * 由位置解析行政区，返回行政区划列表
     */
    suspend fun resolveRegionByLocation(dto: ResolveRegionByLocationDTO): Resp<List<RegionVO>>
}
