/*
 * A single function object whose behaviour is chosen by kind, with arg and payload fixed at
 * construction and input supplied on each call. Kinds 0 to 6 are short layout, drawing, focus,
 * state and list callbacks. Every other kind decodes a region of an image. It maps the requested
 * region through the inverse of the EXIF rotation and flip into stored pixel coordinates, decodes
 * it, then flips and rotates the bitmap back to display orientation. The second constructor only
 * swaps the order of the first two arguments.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import io.ktor.websocket.a
import kotlin.jvm.internal.Ref
import kotlin.math.abs

public class TaskFunction(public val arg: Int, public val payload: Any?, public val kind: Int) : (Any?) -> Any? {
    public constructor(payload: Any?, arg: Int, kind: Int) : this(arg, payload, kind)

    override fun invoke(input: Any?): Any? {
        when (kind) {
             0-> {
                var x : Int = 0
                val placeables = payload as Array<Placeable>
                val scope = input as MeasureScope
                // Kind 0 places exactly three placeables from left to right, each centred
                // vertically in a height of arg. For example, arg 40 and a placeable height of 24
                // give y 8.
                for (index in 0 ..  2) {
                    val placeable = placeables[index]
                    MeasureScope.place(scope, placeable, x, (arg - placeable.height) / 2)
                    x += placeable.width
                }
                return Unit
            }

             1-> {
                val node = payload as ProgressiveBlurNode
                val drawScope = input as DrawScope3
                // Kind 1 draws the node's renderer with its config and current layout coordinates,
                // passing arg through.
                node.renderer.draw(drawScope, node.config, node.layoutState.value as LayoutCoordinatesLike, arg)
                return Unit
            }

             2-> {
                val function = payload as (Any?, Any?) -> Any?
                val integer = input as Int
                // Kind 2 calls the two-argument payload with arg and the input cast to Int.
                function.invoke(arg, integer)
                return Unit
            }

             3-> {
                val ref = payload as Ref.ObjectRef<Any?>
                val focused = (input as FocusTargetNode).handleFocus(arg)
                // Kind 3 stores the focus result in the shared ref and also returns it, so callers
                // can read it either way.
                ref.element = focused
                return focused
            }

             4-> {
                val state = payload as MutableIntState
                // Kind 4 takes the low 32 bits of the packed value and divides by arg. For
                // example, a low half of 300 with arg 4 sets 75. An arg of 0 throws
                // ArithmeticException.
                val value = ((input as IndexedValue2).packedValue and 0xffffffffL).toInt() / arg
                state.setIntValue(value)
                return Unit
            }

             5-> {
                return a(arg, payload as BufferedSource2, input as ByteArray)
            }

             6-> {
                // Kind 6 inserts all of payload into the input list at index arg and returns the
                // Boolean from addAll.
                return (input as MutableList<Any?>).addAll(arg, payload as Collection<Any?>)
            }

            else -> {
                val source = input as ImageSourceHolder
                var region = payload as IntRegion

                source.prepare()
                val options = BitmapFactory.Options()
                // arg is the decode sample size, so the decoded region is downscaled by that
                // factor.
                options.inSampleSize = arg
                val info = source.imageInfo()
                val lazyValue = source.exifOrientation
                val value = lazyValue.value as ExifOrientation

                val packedSize = info.packedSize
                val flipped = value.isFlipped
                val rotation = value.rotation
                // 1. figure out if we need to rotate the source
                val needsRotation = abs(rotation % 360) != 0
                // 2. calculate the rotated source size
                val inverseRotation = -rotation
                // Packed sizes hold the width in the high 32 bits and the height in the low 32
                // bits. Only the width of rotatedSize is used, for mirroring.
                val rotatedSize = ValueFactory.rotateSize(inverseRotation, packedSize)

                // 3. calculate region of the source image that we need to extract
                if (needsRotation) {
                    val left = region.left
                    val bottom = region.bottom
                    val right = region.right
                    val top = region.top
                    if (inverseRotation % 90 != 0) {
                        ThrowUtils.throwIllegalArgumentForObject("rotation must be a multiple of 90, rotation: $inverseRotation")
                        return null
                    } else {
                        val normalized = inverseRotation % 360
                        // Brings the angle into 0 to 359. EXIF rotation 90 gives an inverse of
                        // -90, which becomes 270. A result of 0 leaves the region unchanged.
                        val degrees = if (normalized < 0) normalized + 360 else normalized
                        if (degrees != 90) {
                            if (degrees != 180) {
                                if (degrees == 270) {
                                    IntSizeDefaults.zero
                                    val width = (packedSize shr 32).toInt()
                                    // For 270, with a stored width of 100, region left 10, top 20,
                                    // right 30, bottom 40 becomes left 20, top 70, right 40,
                                    // bottom 90.
                                    region = IntRegion(
                                            top,
                                            width - right,
                                            bottom,
                                            width - left)
                                }

                            } else {
                                IntSizeDefaults.zero
                                val width = (packedSize shr 32).toInt()
                                val height = (packedSize and 0xffffffffL).toInt()
                                // For 180, both axes are mirrored against the stored width and
                                // height.
                                region = IntRegion(
                                        width - right,
                                        height - bottom,
                                        width - left,
                                        height - top)
                            }

                        } else {
                            IntSizeDefaults.zero
                            val height = (packedSize and 0xffffffffL).toInt()
                            // For 90, the vertical edges are mirrored against the stored height
                            // and become the horizontal edges.
                            region = IntRegion(
                                    height - bottom,
                                    left,
                                    height - top,
                                    right)
                        }
                    }
                }

                // 4. mirror the region horizontally when the image is flipped
                if (flipped) {
                    IntSizeDefaults.zero
                    val rotatedWidth = (rotatedSize shr 32).toInt()
                    // Mirroring uses the rotated width. For example, left 10 and right 30 in a
                    // 100-wide grid become left 70 and right 90.
                    region = IntRegion(
                            rotatedWidth - region.right,
                            region.top,
                            rotatedWidth - region.left,
                            region.bottom)
                }

                val decoder = source.decoder
                val rect = Rect(region.left, region.top, region.right, region.bottom)
                val decodedOrNull = decoder.decodeRegion(rect, options)
                // A null decode becomes an exception instead of being returned.
                val decoded = decodedOrNull ?: throw Exception("Invalid image. region decode return null")
                val orientation = lazyValue.value as ExifOrientation
                val flipBitmap = orientation.isFlipped
                val bitmapRotation = orientation.rotation
                val rotateBitmap = abs(bitmapRotation % 360) != 0
                val result: Bitmap
                // The decoded pixels are in stored orientation. The matrix scales first and then
                // rotates, undoing the mapping applied to the region above.
                if (flipBitmap || rotateBitmap) {
                    val matrix = Matrix()
                    if (flipBitmap) {
                        matrix.postScale(-1.0f, 1.0f)
                    }

                    if (rotateBitmap) {
                        matrix.postRotate(bitmapRotation.toFloat())
                    }

                    val w = decoded.width.toFloat()
                    val h = decoded.height.toFloat()
                    val rectF = RectF(0.0f, 0.0f, w, h)
                    matrix.mapRect(rectF)
                    // After rotation, mapRect can give bounds that start below zero. Shifting by
                    // their origin keeps the whole image inside the new bitmap. For example, a
                    // 40x20 bitmap rotated by 90 spans x from -20 to 0 and is shifted to 0 to 20.
                    matrix.postTranslate(-rectF.left, -rectF.top)

                    val config = decoded.config
                    val targetConfig = config ?: Bitmap.Config.ARGB_8888
                    // The output takes the size of the transformed bounds, so width and height
                    // swap for 90 and 270, and a null config falls back to ARGB_8888.
                    val transformed = Bitmap.createBitmap(rectF.width().toInt(), rectF.height().toInt(), targetConfig)
                    Canvas(transformed).drawBitmap(decoded, matrix, Paint(6))
                    result = transformed
                } else {
                    result = decoded
                }

                return result
            }
        }
    }

}
