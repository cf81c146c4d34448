package com.sollavik.ancode.feature.map

/**
 * 地图图层样式，决定请求瓦片时的图层名（底图 / 注记）。
 */
enum class MapLayerType(
    val baseLayer: String,
    val labelLayer: String,
    val title: String,
) {
    /** 矢量地图（默认）：vec + cva。 */
    VECTOR(baseLayer = "vec", labelLayer = "cva", title = "矢量"),

    /** 影像地图：img + cia。 */
    SATELLITE(baseLayer = "img", labelLayer = "cia", title = "影像"),

    /** 地形地图：ter + cta。 */
    TERRAIN(baseLayer = "ter", labelLayer = "cta", title = "地形"),
}
