/*
 * Chooses a deserializer by which keys the JSON object has. An object with "bytes" becomes
 * FileWithBytes, else one with "uri" becomes FileWithUri, else ErrorThrower2.throwWrapped is
 * called. Because "bytes" is checked first, an object with both keys decodes as FileWithBytes.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import unnamed.ErrorThrower2

public object FileSerializer : JsonContentPolymorphicSerializer<FileSerializable>(FileSerializable::class) {
	override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FileSerializable> {
		val jsonObject = element.jsonObject

		return when {
			jsonObject.containsKey("bytes") -> FileWithBytes.serializer()
			jsonObject.containsKey("uri") -> FileWithUri.serializer()
			else -> ErrorThrower2.throwWrapped("Unknown File type")
		}
	}
}
