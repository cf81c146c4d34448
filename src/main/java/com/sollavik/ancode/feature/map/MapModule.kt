package com.sollavik.ancode.feature.map

import org.koin.core.annotation.Module

/**
 * 地图模块：客户端瓦片经由 app-api 代理（[MapConfig.proxyBaseUrl]，
 * 调用 `/api/map/tile/{layer}/{z}/{x}/{y}`），仅持地址、不碰第三方 key。
 */
@Module
class MapModule
