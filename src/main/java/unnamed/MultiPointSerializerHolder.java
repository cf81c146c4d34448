/*
 * Exposes the spatialk GeoJSON MultiPointSerializer singleton as a KSerializer, returning the same
 * instance on every call.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.MultiPointSerializer;

// GeoJSON序列化器持有者
// 获取多点序列化器，用于在JSON和MultiPoint对象之间进行转换
public final class MultiPointSerializerHolder {
    public final KSerializer serializer() {
        // 返回GeoJSON多点序列化器实例
        return MultiPointSerializer.INSTANCE;
    }
}
