/*
 * Draws multi-line text one line at a time, moving the canvas down by each line's height and
 * restoring it at the end. Single lines and solid brushes paint each line with the given paint.
 * For a shader paint, one shader is created for the size of the whole block and shared by all
 * lines, and its local matrix is moved after each line.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.ArrayList;

public abstract class ShaderTextRenderer {
   public static final void drawLines(MultiLineText text, Canvas2 canvas, Paint2 paint, float alpha, ShadowSpec shadow, DecorationSpec decoration, DrawStyleSpec drawStyle) {
      canvas.save();
      ArrayList lines = text.lines;
      // With zero or one line there is nothing to share, so the plain path is used.
      if (lines.size() <= 1) {
         drawLinesSimple(text, canvas, paint, alpha, shadow, decoration, drawStyle);
      } else {
         if (paint instanceof SolidBrush) {
            drawLinesSimple(text, canvas, paint, alpha, shadow, decoration, drawStyle);
         } else {
            // Any paint that is neither SolidBrush nor ShaderSource goes to CoroutineUtils.fail,
            // and the method returns.
            if (!(paint instanceof ShaderSource)) {
               CoroutineUtils.fail();
               return;
            }

            // Width is the widest block and height is the sum of all heights; lines of 100x20 and
            // 80x20 give 100 by 40. The two floats are packed as raw bits, width in the upper 32
            // bits and height in the lower.
            int count = lines.size();
            float maxWidth = 0.0F;
            float totalHeight = 0.0F;

            for(int index = 0; index < count; ++index) {
               TextBlock block = ((LineInfo)lines.get(index)).block;
               totalHeight += block.height;
               maxWidth = Math.max(maxWidth, block.width());
            }

            // One shader is sized for all lines together and reused for each of them.
            Shader shader = ((ShaderSource)paint).createShader((long)Float.floatToRawIntBits(maxWidth) << 32 | (long)Float.floatToRawIntBits(totalHeight) & 4294967295L);
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int lineCount = lines.size();

            for(int index = 0; index < lineCount; ++index) {
               TextBlock block = ((LineInfo)lines.get(index)).block;
               // FixedShaderProvider hands every line this shared shader, whatever size the block
               // asks for.
               block.paint(canvas, new FixedShaderProvider(shader), alpha, shadow, decoration, drawStyle);
               canvas.translate(0.0F, block.height);
               // setTranslate replaces the local matrix, so the shader offset is set to minus the
               // height of the line just drawn, not a running total.
               matrix.setTranslate(0.0F, -block.height);
               shader.setLocalMatrix(matrix);
            }
         }

      }

      // Restores the state saved at entry, undoing all per-line translations.
      canvas.restore();
   }

   /**
    * Paints lines top to bottom with the given paint, translating by each height. It neither saves
    * nor restores the canvas, so the caller is responsible for that.
    */
   public static final void drawLinesSimple(MultiLineText text, Canvas2 canvas, Paint2 paint, float alpha, ShadowSpec shadow, DecorationSpec decoration, DrawStyleSpec drawStyle) {
      ArrayList lines = text.lines;
      int count = lines.size();

      for(int index = 0; index < count; ++index) {
         LineInfo line = (LineInfo)lines.get(index);
         line.block.paint(canvas, paint, alpha, shadow, decoration, drawStyle);
         canvas.translate(0.0F, line.block.height);
      }

   }
}
