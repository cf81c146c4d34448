package com.sollavik.ancode.screen

import androidx.compose.foundation.text.input.TextFieldState
import com.sollavik.ancode.network.BaseApiState
import com.sollavik.ancode.network.InitialLoad

public data class CustomerSupportState(
    val selectedType: String = defaultIssueTypes.first(),
    val descriptionTextState: TextFieldState = TextFieldState(""),
    val images: List<FeedbackImageUiState> = emptyList(),
    override val initialLoad: InitialLoad = InitialLoad.Ready,
) : BaseApiState() {
  /**
   * Images without a remoteUrl are skipped, so this list can be shorter than images.
   */
  public val uploadedUrls: List<String>
    get() = images.mapNotNull { it.remoteUrl }

  val uploadingCount: Int
    get() = images.count { it.uploading }
}
