/*
 * Holds the Compose lambdas for the edit-profile screen: a preview of EditProfileScreenUI with a
 * sample user, the camera icon drawn over the avatar, and the white label of the save button. The
 * icon lambda builds its ImageVector on its first run and keeps it in the file-level
 * cameraAltIcon. Every later composition reuses that vector instead of rebuilding the paths. Both
 * visible labels come from string resources.
 */
package com.sollavik.ancode.screen.person

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.change_avatar
import com.sollavik.ancode.resources.save
import org.jetbrains.compose.resources.stringResource
import unnamed.gs2
import unnamed.vj8
import unnamed.y17

// "Filled.CameraAlt" vector, built on first use and then reused.
private var cameraAltIcon: ImageVector? = null

internal object ComposableSingletonsEditProfileScreen {
    /**
     * Builds the state directly from a hand-written UserVo, with id "1" and an already masked
     * phone string, so the preview needs no loaded data.
     */
    val editProfilePreviewContent: @Composable () -> Unit = {
        EditProfileScreenUI(
            state = EditProfileState(
                userVo = UserVo(
                    id = "1", phone = "123****0452", nickname = "测试用户", isVipMember = true
                )
            ),
        )
    }

    /**
     * The content description comes from the change_avatar string, which gives the icon an
     * accessible label. The white tint is drawn over whatever fill colours the paths carry.
     */
    val avatarIconContent: @Composable () -> Unit = {
        val androidxComposeMaterialIconsExtendedCameraAltGroupBuilder = cameraAltIcon ?: let {
            // Each path gets its own opaque black brush. Icon applies its tint as a colour filter,
            // so the visible colour is the white tint.
            val fillBrush0 = SolidColor(Color(0xFF000000))
            val fillBrush1 = SolidColor(Color(0xFF000000))
            // The viewport and the default size are both 24, so one path unit equals one dp at the
            // default size.
            ImageVector.Builder(
                name = "Filled.CameraAlt",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            ).path(
                fill = fillBrush0,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Inner dot: a circle of radius 3.2 centred at (12,12). Drawing starts at
                // (8.8,12). An arc whose start and end are the same point draws nothing, so the
                // circle is made of two half arcs: one to (15.2,12) and one back.
                moveTo(x = 12.0f, y = 12.0f)
                moveToRelative(-3.2f, 0.0f)
                arcToRelative(
                    a = 3.2f,
                    b = 3.2f,
                    theta = 0.0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = 6.4f,
                    dy1 = 0.0f,
                )
                arcToRelative(
                    a = 3.2f,
                    b = 3.2f,
                    theta = 0.0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = -6.4f,
                    dy1 = 0.0f,
                )
            }.path(
                fill = fillBrush1,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Camera body outline. From (9,2) it steps down to (7.17,4), runs left to (4,4),
                // and rounds the corner to (2,6). It then goes down 12 to (2,18), curves to
                // (4,20), runs right 16 to (20,20), and curves to (22,18). From there it goes up
                // to (22,6), curves to (20,4), runs left 3.17 to (16.83,4), rises to (15,2) and
                // returns to x=9.
                moveTo(x = 9.0f, y = 2.0f)
                lineTo(x = 7.17f, y = 4.0f)
                lineTo(x = 4.0f, y = 4.0f)
                curveToRelative(
                    dx1 = -1.1f,
                    dy1 = 0.0f,
                    dx2 = -2.0f,
                    dy2 = 0.9f,
                    dx3 = -2.0f,
                    dy3 = 2.0f,
                )
                verticalLineToRelative(dy = 12.0f)
                curveToRelative(
                    dx1 = 0.0f,
                    dy1 = 1.1f,
                    dx2 = 0.9f,
                    dy2 = 2.0f,
                    dx3 = 2.0f,
                    dy3 = 2.0f,
                )
                horizontalLineToRelative(dx = 16.0f)
                curveToRelative(
                    dx1 = 1.1f,
                    dy1 = 0.0f,
                    dx2 = 2.0f,
                    dy2 = -0.9f,
                    dx3 = 2.0f,
                    dy3 = -2.0f,
                )
                lineTo(x = 22.0f, y = 6.0f)
                curveToRelative(
                    dx1 = 0.0f,
                    dy1 = -1.1f,
                    dx2 = -0.9f,
                    dy2 = -2.0f,
                    dx3 = -2.0f,
                    dy3 = -2.0f,
                )
                horizontalLineToRelative(dx = -3.17f)
                lineTo(x = 15.0f, y = 2.0f)
                horizontalLineTo(x = 9.0f)
                close()
                // Lens ring: a circle of radius 5 around (12,12), traced from the bottom point
                // (12,17). It winds opposite to the body outline, so under NonZero filling its
                // inside stays empty and the separately filled dot shows through.
                moveTo(x = 12.0f, y = 17.0f)
                curveToRelative(
                    dx1 = -2.76f,
                    dy1 = 0.0f,
                    dx2 = -5.0f,
                    dy2 = -2.24f,
                    dx3 = -5.0f,
                    dy3 = -5.0f,
                )
                // Each reflective curve mirrors the previous control point, so only the second
                // control point and the endpoint are given. From (7,12) this one ends at (12,7),
                // then the next two reach (17,12) and (12,17).
                reflectiveCurveToRelative(
                    dx1 = 2.24f,
                    dy1 = -5.0f,
                    dx2 = 5.0f,
                    dy2 = -5.0f,
                )
                reflectiveCurveToRelative(
                    dx1 = 5.0f,
                    dy1 = 2.24f,
                    dx2 = 5.0f,
                    dy2 = 5.0f,
                )
                reflectiveCurveToRelative(
                    dx1 = -2.24f,
                    dy1 = 5.0f,
                    dx2 = -5.0f,
                    dy2 = 5.0f,
                )
                close()
            }.build()
                .also { cameraAltIcon = it }
        }
        Icon(
            imageVector = androidxComposeMaterialIconsExtendedCameraAltGroupBuilder,
            contentDescription = stringResource(Res.string.change_avatar),
            modifier = Modifier.padding(6.dp),
            tint = Color(0xFFFFFFFF),
        )
    }

    /**
     * The style is copied from the current composition local's value, with only the font weight
     * changed.
     */
    val saveButtonContent: @Composable y17.() -> Unit = {
        Text(
            text = stringResource(Res.string.save),
            color = Color(0xFFFFFFFF),
            style = vj8.a.current.j().copy(fontWeight = gs2.j),
        )
    }
}
