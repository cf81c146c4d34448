/*
 * Serializable stack frame record whose properties map to snake_case JSON keys through SerialName.
 * Every field has a default: null for all of them except in_app, which defaults to false. toString
 * prints the same snake_case names under the label Frame instead of the class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StackFrame(
  @SerialName(value = "class_name") val className: String? = null,
  @SerialName(value = "method_name") val methodName: String? = null,
  @SerialName(value = "file_name") val fileName: String? = null,
  @SerialName(value = "line_num") val lineNum: Int? = null,
  @SerialName(value = "module_name") val moduleName: String? = null,
  @SerialName(value = "col_num") val colNum: Int? = null,
  @SerialName(value = "instruction_address") val instructionAddress: String? = null,
  @SerialName(value = "binary_address") val binaryAddress: String? = null,
  @SerialName(value = "symbol_address") val symbolAddress: String? = null,
  @SerialName(value = "binary_name") val binaryName: String? = null,
  @SerialName(value = "frame_index") val frameIndex: Int? = null,
  @SerialName(value = "in_app") val inApp: Boolean = false,
) {
  public override fun toString(): String =
    "Frame(class_name=" +
    this.className +
    ", method_name=" +
    this.methodName +
    ", file_name=" +
    this.fileName +
    ", line_num=" +
    this.lineNum +
    ", module_name=" +
    this.moduleName +
    ", col_num=" +
    this.colNum +
    ", instruction_address=" +
    this.instructionAddress +
    ", binary_address=" +
    this.binaryAddress +
    ", symbol_address=" +
    this.symbolAddress +
    ", binary_name=" +
    this.binaryName +
    ", frame_index=" +
    this.frameIndex +
    ", in_app=" +
    this.inApp +
    ")"
}
