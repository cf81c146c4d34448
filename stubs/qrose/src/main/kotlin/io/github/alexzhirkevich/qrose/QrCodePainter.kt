// Stand-in for qrose's QR painter (io.github.alexzhirkevich:qrose-android is not served): a plain placeholder, no QR drawn.
package io.github.alexzhirkevich.qrose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun rememberQrCodePainter(data: String): Painter = remember(data) { ColorPainter(Color(0xFFEEEEEE)) }
