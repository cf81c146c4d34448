/*
 * Holds the customer-support form state, which is the chosen issue type (the first default type
 * unless set), the editable description and the image entries, along with values derived from the
 * images.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.text.input.TextFieldState
import com.sollavik.ancode.network.BaseApiState
import com.sollavik.ancode.network.InitialLoad

/** 反馈类型（提交给服务端的取值；我的反馈页按这些取值显示译文）。 */
val defaultIssueTypes: List<String> = listOf("功能问题", "服务质量", "咨询建议", "账号问题", "隐私安全", "其他问题")

public data class CustomerSupportState(
    val selectedType: String = defaultIssueTypes.first(),
    val descriptionTextState: TextFieldState = TextFieldState(""),
    val images: List<FeedbackImageUiState> = emptyList(),
    override val initialLoad: InitialLoad = InitialLoad.Ready,
) : BaseApiState() {
  // Keeps only images with a non-null remoteUrl, in list order, and is empty when no image has
  // one.
  public val uploadedUrls: List<String>
    get() = images.mapNotNull { it.remoteUrl }

  // Counts the entries whose uploading flag is set, and is zero for an empty list.
  val uploadingCount: Int
    get() = images.count { it.uploading }
}
