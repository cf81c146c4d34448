package com.sollavik.ancode.feature.map

/**
 * 地图接入配置。
 *
 * 本项目强制经由 app-api 瓦片代理（`/api/map/tile/{layer}/{z}/{x}/{y}`）获取瓦片：
 * 客户端仅知道代理根地址，不接触任何第三方密钥，也不直连第三方地图服务。
 *
 * @property proxyBaseUrl app-api 代理根地址（如 `http://host:port`，不要带 `/api` 后缀）。
 *   **不可为空**——这是客户端与地图服务契约的唯一接入点。
 * @property layerType 图层样式，默认矢量。
 * @property showLabels 是否显示注记层，默认开启。
 * @property tileSize 单张瓦片边长（像素），默认 128。
 * @property minZoom 允许的最小缩放级别。
 * @property maxZoom 允许的最大缩放级别。
 * @property attributionHtml 版权/数据声明文案（HTML 片段）。
 */
data class MapConfig(
    val proxyBaseUrl: String,
    val layerType: MapLayerType = MapLayerType.VECTOR,
    val showLabels: Boolean = true,
    val tileSize: Int = 128,
    val minZoom: Int = 1,
    val maxZoom: Int = 18,
    val attributionHtml: String = "地图数据 &copy; <a href=\"https://www.tianditu.gov.cn/\">天地图</a>",
) {
    companion object {
        /** app-api 瓦片代理路径前缀。 */
        const val PROXY_TILE_PATH = "/api/map/tile/"
    }

    /**
     * Runs before the tile URL properties below, because Kotlin runs init blocks and property
     * initializers in declaration order, so a blank base fails before any URL is built.
     */
    init {
        // Whitespace-only also fails, throwing IllegalArgumentException.
        require(proxyBaseUrl.isNotBlank()) {
            "proxyBaseUrl 不能为空：瓦片必须经由 app-api 代理，客户端不允许直连第三方地图服务"
        }
    }

    /** 底图瓦片 URL 模板。 */
    internal val baseTileUrls: List<String> = tileUrls(layerType.baseLayer)

    /** 注记瓦片 URL 模板。 */
    internal val labelTileUrls: List<String> = tileUrls(layerType.labelLayer)

    // 代理只需单一路径，不做子域轮询。
    internal fun tileUrls(layer: String): List<String> =
        listOf("${proxyBaseUrl.trim().trimEnd('/')}$PROXY_TILE_PATH$layer/{z}/{x}/{y}")

}
