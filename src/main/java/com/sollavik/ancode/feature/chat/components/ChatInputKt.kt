package com.sollavik.ancode.feature.chat.components

import androidx.compose.runtime.Composable
import com.sollavik.ancode.common.ui_components.picker.rememberDocumentFilePicker
import com.sollavik.ancode.common.ui_components.picker.rememberPhotoAlbumFilePicker
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.add_attachment
import com.sollavik.ancode.resources.album
import com.sollavik.ancode.resources.camera
import com.sollavik.ancode.resources.document
import unnamed.Alignment
import unnamed.AppIcon
import unnamed.AppLogger
import unnamed.AssetBase
import unnamed.BrushPainter
import unnamed.CameraIcons
import unnamed.ChatInputLogTag
import unnamed.ColorValues
import unnamed.Column
import unnamed.ContextMenu
import unnamed.IconCache
import unnamed.ImageVectorBuilder
import unnamed.LoggerNames
import unnamed.LoggerRegistry
import unnamed.MenuGroup
import unnamed.MenuItem
import unnamed.Modifier
import unnamed.RelativeMoveNode
import unnamed.StringResources
import unnamed.Text
import unnamed.TrimModifier
import unnamed.UriHolder
import unnamed.padding
import unnamed.size
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

private val bottomSize: Float = 32.0f

private val VoiceSendTimeout: Duration = 3.seconds

// The logger is named after the tag class, cut off at the first known suffix.
private val log: AppLogger = run {
    // The name comes from the tag class, so renaming or moving that class changes the logger name.
    var name = ChatInputLogTag::class.java.name
    for (suffix in LoggerNames.ignoredSuffixes) {
        // Suffixes are tried in list order, and the first one found ends the loop. indexOf finds
        // its first occurrence anywhere in the name, so a match mid-name also cuts the rest. If
        // nothing matches, the full class name is used.
        val index = name.indexOf(suffix as String)
        if (index != -1) {
            name = name.substring(0, index)
            break
        }
    }
    LoggerRegistry.factory.logger(name)
}

@Composable
private fun AddFileButton(
    showCamera: Boolean = true,
    showAlbum: Boolean = true,
    showDocument: Boolean = true,
    onCameraClick: () -> Unit = {},
    isAlbumEnabled: () -> Boolean = { true },
    isDocumentEnabled: () -> Boolean = { true },
    onAlbumSelected: (List<UriHolder>) -> Unit = {},
    onDocumentSelected: (List<UriHolder>) -> Unit = {}
) {
    val cameraText: String = StringResources.resolve(Res.string.camera)
    val albumText: String = StringResources.resolve(Res.string.album)
    val documentText: String = StringResources.resolve(Res.string.document)
    val addAttachmentText: String = StringResources.resolve(Res.string.add_attachment)
    // Both pickers are remembered whatever the show flags are, so toggling a flag never changes
    // which pickers exist between recompositions.
    val albumPicker = rememberPhotoAlbumFilePicker { onAlbumSelected(it) }
    val documentPicker = rememberDocumentFilePicker { onDocumentSelected(it) }
    // Entries appear in a fixed order: camera, album, document. A hidden entry is left out rather
    // than disabled. With all three flags false, the menu group is empty.
    val menuGroupArray = buildList {
        if (showCamera) {
            val cameraIcon = CameraIcons.camera()
            add(
                element = Triple(
                    first = cameraIcon,
                    second = cameraText,
                    third = onCameraClick
                )
            )
        }
        if (showAlbum) {
            // The icon is built once and cached.
            val photoLibraryIcon = IconCache.photoLibrary ?: ImageVectorBuilder(
                name = "Outlined.PhotoLibrary",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            ).apply {
                val fillPainter = BrushPainter(ColorValues.BlackRef)
                val pathPoint = TrimModifier(initialCapacity = 3).apply {
                    moveTo(x = 20.0f, y = 4.0f)
                    verticalLineToRelative(12.0f)
                    lineTo(x = 8.0f, y = 16.0f)
                    lineTo(x = 8.0f, y = 4.0f)
                    horizontalLineToRelative(12.0f)
                    // Pen is at (20,4) after the line above. This relative move goes up 2 to
                    // (20,2), where the outer frame outline starts.
                    nodes.add(RelativeMoveNode(0.0f, -2.0f))
                    lineTo(x = 8.0f, y = 2.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    verticalLineToRelative(12.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(12.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    lineTo(x = 22.0f, y = 4.0f)
                    curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    close()
                    moveTo(x = 11.5f, y = 11.67f)
                    lineToRelative(1.69f, 2.26f)
                    lineToRelative(2.48f, -3.1f)
                    lineTo(x = 19.0f, y = 15.0f)
                    lineTo(x = 9.0f, y = 15.0f)
                    close()
                    moveTo(x = 2.0f, y = 6.0f)
                    verticalLineToRelative(14.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(14.0f)
                    verticalLineToRelative(-2.0f)
                    lineTo(x = 4.0f, y = 20.0f)
                    lineTo(x = 4.0f, y = 6.0f)
                    lineTo(x = 2.0f, y = 6.0f)
                    close()
                }
                // Fill only: stroke is null, so the stroke cap, join and miter values have no
                // visible effect.
                addPath(
                    pathData = pathPoint.nodes,
                    pathFillType = 0,
                    fill = fillPainter,
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineCap = 0,
                    strokeLineJoin = 2,
                    strokeLineMiter = 1.0f
                )
            }.build().also { IconCache.photoLibrary = it }
            // isAlbumEnabled is read at click time, not when the menu is built. A disabled album
            // entry still shows and takes the click, but opens nothing.
            val albumAction: () -> Unit = {
                if (isAlbumEnabled()) {
                    albumPicker.launch()
                }
            }
            add(
                element = Triple(
                    first = photoLibraryIcon,
                    second = albumText,
                    third = albumAction
                )
            )
        }
        // Unlike the album icon, this one has autoMirror = true, so it flips in right-to-left
        // layouts.
        if (showDocument) {
            // The icon is built once and cached.
            val libraryBooksIcon = AssetBase.libraryBooks ?: ImageVectorBuilder(
                name = "AutoMirrored.Outlined.LibraryBooks",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = true
            ).apply {
                val fillPainter = BrushPainter(ColorValues.BlackRef)
                val pathPoint = TrimModifier(initialCapacity = 3).apply {
                    moveTo(x = 4.0f, y = 6.0f)
                    lineTo(x = 2.0f, y = 6.0f)
                    verticalLineToRelative(14.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(14.0f)
                    verticalLineToRelative(-2.0f)
                    lineTo(x = 4.0f, y = 20.0f)
                    lineTo(x = 4.0f, y = 6.0f)
                    close()
                    moveTo(x = 20.0f, y = 2.0f)
                    lineTo(x = 8.0f, y = 2.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    verticalLineToRelative(12.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(12.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    lineTo(x = 22.0f, y = 4.0f)
                    curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    close()
                    moveTo(x = 20.0f, y = 16.0f)
                    lineTo(x = 8.0f, y = 16.0f)
                    lineTo(x = 8.0f, y = 4.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(12.0f)
                    close()
                    moveTo(x = 10.0f, y = 9.0f)
                    horizontalLineToRelative(8.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-8.0f)
                    close()
                    moveTo(x = 10.0f, y = 12.0f)
                    horizontalLineToRelative(4.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-4.0f)
                    close()
                    moveTo(x = 10.0f, y = 6.0f)
                    horizontalLineToRelative(8.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-8.0f)
                    close()
                }
                addPath(
                    pathData = pathPoint.nodes,
                    pathFillType = 0,
                    fill = fillPainter,
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineCap = 0,
                    strokeLineJoin = 2,
                    strokeLineMiter = 1.0f
                )
            }.build().also { AssetBase.libraryBooks = it }
            // Like the album entry, enablement is checked per click, so the result can change
            // without rebuilding the menu.
            val documentAction: () -> Unit = {
                if (isDocumentEnabled()) {
                    documentPicker.launch()
                }
            }
            add(
                element = Triple(
                    first = libraryBooksIcon,
                    second = documentText,
                    third = documentAction
                )
            )
        }
    }.map { option ->
        val optionIcon = option.component1()
        // optionLabel is the resolved string captured at composition, so a locale change shows up
        // only after recomposition.
        val optionLabel = option.component2()
        val optionAction = option.component3()
        // No entry is ever marked selected; each click just runs its action.
        MenuItem(
            label = optionLabel,
            selected = false,
            onClick = optionAction,
            leadingIcon = { _ ->
                AppIcon(optionIcon, null, Modifier.padding(end = 12.0f).size(bottomSize))
            }
        )
    }.let { itemArray ->
        MenuGroup(items = itemArray)
    }
    Column(horizontalAlignment = Alignment.columnHorizontal) {
        // The add-attachment text is the anchor content of the context menu, and the built group
        // is passed as its items.
        ContextMenu(menuGroupArray, null, false, null, false, 0L, 0.0f, 0.0f, 0.0f) {
            Text(addAttachmentText)
        }
    }
}
