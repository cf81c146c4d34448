/*
 * Chooses a deserializer by the keys of each asset object: layers selects PrecompositionAsset,
 * otherwise p selects ImageAsset, and anything else falls to GenericAsset. Because layers is
 * tested first, an object holding both becomes a precomposition.
 */
package io.github.alexzhirkevich.compottie.internal.assets

import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import unnamed.Asset
import unnamed.GenericAsset
import unnamed.ImageAsset
import unnamed.PrecompositionAsset

internal class AssetSerializer : JsonContentPolymorphicSerializer<Asset>(Asset::class) {
    override fun selectDeserializer(element: JsonElement) = when {
        element.jsonObject.keys.contains("layers") ->
            PrecompositionAsset.serializer()

        element.jsonObject.keys.contains("p") ->
            ImageAsset.serializer()

        else ->
            GenericAsset.serializer()
    }
}
