/*
 * Blurs a node's content by rendering it into offscreen layers, optionally downsampling it by 2,
 * 4, 8 or 16, and drawing the result back through a composed platform render effect. On each draw,
 * density, font scale, size and layout direction are compared with the shared
 * ProgressiveBlurState. When any of them differs, updateBlur rebuilds the effect chain from state
 * filled through the stateUpdate callback, reusing cached shader effects whose inputs match.
 * drawPass then renders a BlurPass, and composite scales it back and can add noise; while a
 * transition fraction is active, a second pass is cross-faded over the first. At non-zero blur
 * levels, a separate sample layer covering the content past the gradient's cutoff line is drawn
 * with rampEffect, and resetBlur on detach returns layers and cached fields to their sentinel
 * values.
 */
package unnamed

import android.graphics.RenderEffect
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

/**
 * enabled gates the main entry points: when it is false, draw does no blur work, updateBlur
 * returns at once and onAttach creates no layer. renderMode 3 makes draw call scope.d() without a
 * layer; any other value becomes the blend mode of the saveLayer paint. A non-null blurBounds is
 * what lets updateBlur take the progressive path.
 */
class ProgressiveBlurNode(
    var blurConfig: BlurConfig,
    val invalidate: () -> Unit,
    var stateUpdate: (ProgressiveBlurState) -> Unit,
    var drawBlock: (w12, () -> Unit) -> Unit,
    var renderMode: Int,
    var blurBounds: BlurGradient?,
    var enabled: Boolean,
) : BaseNode(), LayoutAwareNode, DrawAwareNode, PositionAwareNode, ReadObserverNode, LocalReaderNode {

    val invalidation = InvalidateAction(0, invalidate)
    /**
     * The store shared by draw and updateBlur: draw writes the environment values it compares, and
     * updateBlur reads the radii, level, noise and downsample settings and writes back the
     * resulting renderEffect.
     */
    val state = ProgressiveBlurState()
    /**
     * horizontalPass carries the current configuration and gets its layer on attach or in
     * updateBlur. verticalPass carries the transition target and is given a layer only once
     * updateBlur finds an active transition.
     */
    val horizontalPass = BlurPass(this)
    val verticalPass = BlurPass(this)
    /**
     * Set only by updateBlur: true while a transition between two configuration indices is in
     * progress, with progress holding its fraction. draw reads both to decide whether, and with
     * what value, to draw the fade layer.
     */
    val isDrawingPending = androidx.compose.runtime.c.i(false)
    val progress = androidx.compose.runtime.c.e(0f)

    val invalidateCallback = NodeAction(16, this)

    /**
     * Holds the latest handle passed to onPositioned, compared by reference; onDetach clears it.
     */
    val coordinates = androidx.compose.runtime.c.h<InputHandler?>(null, EqualityPolicies.byReference)

    /**
     * Reused by every layered draw; draw sets its blend mode from renderMode just before
     * saveLayer.
     */
    val paintParams = PaintFactory.create()

    init {
        PaintFactory.create()
    }

    /**
     * fadeLayer and sampleLayer are obtained lazily from graphicsContext().c() in draw and kept
     * until resetBlur or clearSampleState hands them to graphicsContext().a. blurRect caches the
     * saveLayer bounds for the current size.
     */
    var fadeLayer: a13? = null
    var blurRect: FloatRect? = null
    var sampleLayer: a13? = null

    /**
     * configReady turns true after the first progressive build, and hasEffect records whether that
     * build produced an effect, so blurBounds only keeps the progressive path on while the last
     * build succeeded.
     */
    var configReady = false
    var hasEffect = false
    /**
     * True only when a non-zero blur level produced a rampEffect; draw then renders sampleLayer at
     * sampleOrigin.
     */
    var hasSharpRamp = false

    /**
     * Cached progressive effect and the inputs it was built from. The NaN, null and -1 starting
     * values make the first comparison in updateBlur fail, because NaN equals nothing, so the
     * first run always builds.
     */
    var cachedEffect: EffectHandle? = null
    var cachedEdgeX: Float = Float.NaN
    var cachedEdgeY: Float = Float.NaN
    var cachedScaleX: Float = Float.NaN
    var cachedScaleY: Float = Float.NaN
    var cachedBounds: BlurGradient? = null
    var cachedSource: EffectHandle? = null
    var cachedRampInput: EffectHandle? = null
    var cachedRamp: BlendSpec? = null
    var cachedBlurRadius: Float = Float.NaN
    /**
     * Dither effect reused by the progressive path while the coefficient in cachedNoiseRadius
     * stays the same.
     */
    var noiseShader: RenderWrapper? = null
    var cachedNoiseRadius: Float = Float.NaN
    /**
     * True when the progressive effect already contains a dither for a noise amount of at most
     * 0.005; composite then skips its own noise step.
     */
    var noiseOnly = false
    /**
     * rampEffect is the effect drawn on sampleLayer. lastBounds and the width, height, radius and
     * level fields that follow are the inputs it was last computed from, so the crop and ramp are
     * only recomputed when one of them changes.
     */
    var rampEffect: EffectHandle? = null
    var lastBounds: BlurGradient? = null
    var cachedWidth = Float.NaN
    var cachedHeight = Float.NaN
    var cachedOffsetX = Float.NaN
    var cachedOffsetY = Float.NaN
    var cachedLevel = -1
    /**
     * Packed with x (or width) in the high 32 bits and y (or height) in the low 32 bits; zero
     * means there is no sample region.
     */
    var sampleOrigin: Long = 0L
    var sampleSize: Long = 0L
    /**
     * Extra keys of the cached progressive effect: content size, blur level and edge padding, all
     * of which enter the band and radius math.
     */
    private var cachedEffectSize: Long = 0L
    private var cachedEffectLevel = -1
    private var cachedEffectPadding = Float.NaN

    /**
     * The registry is stored in state before any updateBlur call can need it. The pass layer is
     * created here only when enabled, and then the same ProgressiveBlurTask that onReadsChanged
     * runs is started.
     */
    override fun onAttach() {
        val registry = ModifierExtensions2.currentValueOf(this, DefaultsHolder5.localShaderRegistry) as ShaderRegistry
        state.shaderRegistry = registry
        if (enabled) {
            if (horizontalPass.layer == null) {
                horizontalPass.layer = horizontalPass.node.graphicsContext().c()
            }
            ScopeUtils.observeReads(this, ProgressiveBlurTask(20, this))
        }
    }

    override fun onDetach() {
        // Releases both passes and all layers and resets cached state, so a later attach starts
        // from sentinel values and rebuilds every effect.
        resetBlur()
        coordinates.value = null
    }

    override fun onReadsChanged() {
        // Repeats the observeReads call from onAttach with a new ProgressiveBlurTask of the same
        // kind.
        ScopeUtils.observeReads(this, ProgressiveBlurTask(20, this))
    }

    override fun draw(contentScope: ContentDrawing) {
        // When disabled, the node only calls d() on the scope and skips the blur passes,
        // cross-fade and sample layer.
        if (!enabled) {
            (contentScope as u14).d()
            return
        }

        val scope = contentScope as u14
        val env = scope.a
        val density = env.getDensity()
        val fontScale = env.fontScale()
        val size = env.size()
        val layoutDirection = scope.getLayoutDirection()

        // Any difference in density, font scale, size or layout direction is stored into state and
        // triggers updateBlur, so this draw already uses the rebuilt effect chain. Unchanged
        // values skip the rebuild.
        val changed = density != state.density ||
            fontScale != state.fontScale ||
            !SizeState.areEqual(size, state.size) ||
            layoutDirection != state.layoutDirection

        if (changed) {
            state.density = density
            state.fontScale = fontScale
            state.size = size
            state.layoutDirection = layoutDirection
            updateBlur()
        }

        // Drawing order: the current pass first, then the fading transition pass over it, then the
        // sample layer, and finally the content call in one of the two renderMode branches.
        drawPass(contentScope, horizontalPass)

        // Cross-fade towards the transition target pass
        if (isDrawingPending.value) {
            // The fade layer is created once and reused. It is recorded at the content's size and
            // receives progress.floatValue through g before it is drawn.
            val layer = fadeLayer ?: graphicsContext().c().also { fadeLayer = it }
            // Size is packed as two float bit patterns, width high and height low. Each half is
            // truncated to Int with a minimum of 1 and repacked as integers, so 100.7 by 0.4
            // becomes 100 by 1.
            val width = Float.fromBits((env.size() shr 32).toInt()).toInt().coerceAtLeast(1)
            val height = Float.fromBits((env.size() and 0xFFFFFFFFL).toInt()).toInt().coerceAtLeast(1)
            val layerSize = (height.toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
            val host = ViewUtils.layoutOf(this).host
            scope.h1(layer, layerSize, LayerDrawAction(5, host, this))
            layer.g(progress.floatValue)
            Strings.drawLayer(contentScope, layer)
        }

        if (hasSharpRamp) {
            val ss = sampleSize
            // Draws only when both packed halves of sampleSize are positive, that is when
            // updateBlur found a crop at least one pixel wide and high. The layer is recorded at
            // sampleSize and given rampEffect through i and sampleOrigin through k.
            if ((ss shr 32).toInt() > 0 && (ss and 0xFFFFFFFFL).toInt() > 0) {
                val so = sampleOrigin
                val layer = sampleLayer ?: graphicsContext().c().also { sampleLayer = it }
                val host = ViewUtils.layoutOf(this).host
                scope.h1(layer, ss, SampleDrawAction(host, so, this))
                layer.i(rampEffect)
                layer.k(so)
                Strings.drawLayer(contentScope, layer)
            }
        }

        // Mode 3 calls d() without an extra layer. Otherwise d() runs inside a saveLayer over the
        // full content, whose paint uses renderMode as its blend mode, and the restore call pairs
        // with that saveLayer.
        if (renderMode == 3) {
            scope.d()
        } else {
            val width = Float.fromBits((env.size() shr 32).toInt())
            val holder = env.canvasHolder
            val height = Float.fromBits((env.size() and 0xFFFFFFFFL).toInt())
            var rect = blurRect
            // The bounds rectangle is reused while its right and bottom still equal the current
            // width and height, and replaced otherwise.
            if (rect == null || rect.right != width || rect.bottom != height) {
                rect = FloatRect(0f, 0f, width, height)
                blurRect = rect
            }

            val paint = paintParams
            paint.setBlendMode(renderMode)
            holder.canvas().saveLayer(rect, paint)
            scope.d()
            holder.canvas().restore()
        }
    }

    override fun onPositioned(handle: InputHandler) {
        // The handle is kept only when its y() check returns true; otherwise coordinates keeps its
        // previous value.
        if ((handle as bi5).y()) {
            coordinates.value = handle
        }
    }

    override fun measure(context: MeasureContext, child: MeasurableChild, constraints: Long): MeasureOutcome {
        // Measures the child with unchanged constraints and reports exactly the child's size;
        // placement is left to PlaceAction.
        val placeable = child.measure(constraints)
        return MeasureContext.layout(context, placeable.width, placeable.height, PlaceAction(10, this, placeable))
    }

    /**
     * Runs one downsampling step from input into output. Each slot caches a shader effect keyed by
     * shader name and input size, because maxCoord is baked into the effect when it is created: a
     * 60 by 40 input gets maxCoord (59.5, 39.5), which clamps the shader's taps to pixel centres
     * inside the input. The effect is attached to input only while output is recorded and is
     * detached right after.
     */
    fun downsamplePass(
        scope: w12,
        pass: BlurPass,
        slot: Int,
        input: a13,
        inputWidth: Int,
        inputHeight: Int,
        output: a13,
        outputWidth: Int,
        outputHeight: Int,
        scale: Float,
        name: String,
        source: String,
    ) {
        val effects = pass.effects
        val heights = pass.heights
        val widths = pass.widths
        val names = pass.names
        var effect = effects[slot]
        if (effect == null || names[slot] != name || widths[slot] != inputWidth || heights[slot] != inputHeight) {
            val shader = state.shader(name, source)
            (shader as AndroidShaderHandle).shader.setFloatUniform("maxCoord", inputWidth - 0.5f, inputHeight - 0.5f)
            effect = TextUtils2.toEffect(shader)
            effects[slot] = effect
            names[slot] = name
            widths[slot] = inputWidth
            heights[slot] = inputHeight
        }

        input.i(effect)
        val host = ViewUtils.layoutOf(this).host
        // The output size is packed with width in the high half and height in the low half;
        // DownsampleHost receives the step's scale, 0.5 or 0.25, and the input layer.
        scope.h1(output, (outputWidth.toLong() shl 32) or (outputHeight.toLong() and 0xFFFFFFFFL), DownsampleHost(host, scale, input, 0))
        input.i(null)
    }

    /**
     * Appends a dither step to state.renderEffect for the non-downsampled path. Downsampled passes
     * get their noise in composite instead, which is why any downsample above 1 returns here
     * without change.
     */
    fun applyNoise() {
        val noise = state.noiseAmount
        if (!(noise > 0f && state.downsample <= 1)) return
        val input = state.renderEffect
        val cached = state.noiseOutput
        // When the input effect is the same object and the coefficient is unchanged, the stored
        // output is reused instead of building a new shader. This matters because renderEffect is
        // replaced by the chained result, so a second call must not chain onto it again.
        if (cached != null && state.noiseInput === input && state.noiseCoeff == noise) {
            state.renderEffect = cached
            return
        }
        if (PlatformSupport.supportsRuntimeShaders()) {
            // The shader adds pseudo-random offsets, scaled by noise_coeff and centred on zero, to
            // pairs of colour channels at each pixel position. It reads its input through child.
            val dither = state.shader(
                "NoiseDither",
                """
    uniform shader child;
    uniform float noise_coeff;

    half4 main(float2 xy) {
        float3 d = float3(
            dot(xy, float2(6.9898, 78.233)),
            dot(xy, float2(7.9898, 78.233)),
            dot(xy, float2(8.9898, 78.233))
        );
        float3 n = (fract(sin(d) * float3(43734.5453, 43745.5453, 43767.5453)) - 0.5) * noise_coeff;
        half4 color = child.eval(xy);
        color.rg += half2(n.x);
        color.rb += half2(n.y);
        color.gb += half2(n.z);
        return color;
    }
"""
            )
            (dither as AndroidShaderHandle).shader.setFloatUniform("noise_coeff", noise)
            val ditherEffect = TextUtils2.toEffect(dither)
            state.renderEffect = TextUtils2.chain(state.renderEffect, ditherEffect)
        }
        // The cache keys are recorded even when runtime shaders are unsupported; noiseOutput is
        // then the unchanged input, so repeated calls return early.
        state.noiseInput = input
        state.noiseCoeff = noise
        state.noiseOutput = state.renderEffect
    }

    /**
     * Draws a downsampled pass layer back at content scale. With noise, the layer is first redrawn
     * into the pass's secondary layer at the full padded width and height, and the dither is
     * applied there. Without noise, the small layer itself is scaled up by scale. In both paths
     * the blurConfig offsets are subtracted for the draw and then added back.
     */
    fun composite(
        scope: w12,
        pass: BlurPass,
        layer: a13,
        scale: Float,
        padding: Float,
        factor: Int,
        offsetX: Float,
        offsetY: Float,
        width: Int,
        height: Int,
    ) {
        // noiseOnly means the progressive effect already carries a dither, so the noise amount is
        // treated as 0 here and the plain scaled path is taken.
        val skipNoise = noiseOnly
        val blurState = state
        val noise: Float = if (skipNoise) 0f else blurState.noiseAmount

        if (noise > 0f) {
            layer.k(0L)
            // The secondary layer belongs to the pass and is created on first use; it is recorded
            // at the full padded size, so its offset below uses the unscaled padding.
            var secondary = pass.secondary
            if (secondary == null) {
                secondary = graphicsContext().c()
                pass.secondary = secondary
            }
            val host = ViewUtils.layoutOf(this).host
            scope.h1(secondary, (height.toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32), DownsampleHost(host, scale, layer, 1))

            var noiseEffect = pass.noiseEffect
            // The pass keeps its own dither effect and rebuilds it only when the noise coefficient
            // changes.
            if (noiseEffect == null || pass.noiseCoeff != noise) {
                val dither = blurState.shader("NoiseDither", """
    uniform shader child;
    uniform float noise_coeff;

    half4 main(float2 xy) {
        float3 d = float3(
            dot(xy, float2(6.9898, 78.233)),
            dot(xy, float2(7.9898, 78.233)),
            dot(xy, float2(8.9898, 78.233))
        );
        float3 n = (fract(sin(d) * float3(43734.5453, 43745.5453, 43767.5453)) - 0.5) * noise_coeff;
        half4 color = child.eval(xy);
        color.rg += half2(n.x);
        color.rb += half2(n.y);
        color.gb += half2(n.z);
        return color;
    }
""")
                (dither as AndroidShaderHandle).shader.setFloatUniform("noise_coeff", noise)
                noiseEffect = TextUtils2.toEffect(dither)
                pass.noiseEffect = noiseEffect
                pass.noiseCoeff = noise
            }
            secondary.i(noiseEffect)

            // The offset moves the layer up and left by the whole padding. For example, padding 10
            // gives -10 in both packed halves; the low half is masked so the negative y does not
            // sign-extend into x.
            val offset = if (padding == 0f) 0L else {
                val shift = (-padding.toInt()).toLong()
                (shift shl 32) or (shift and 0xFFFFFFFFL)
            }
            secondary.k(offset)

            // The translation is undone in a finally block, so an exception while drawing still
            // leaves the transform as it was.
            scope.L0().transform().translate(-offsetX, -offsetY)
            try {
                Strings.drawLayer(scope, secondary)
            } finally {
                scope.L0().transform().translate(offsetX, offsetY)
            }
            secondary.i(null)
            return
        }

        // The unscaled layer is 1/factor of the padded size, so its offset is the padding divided
        // by factor: padding 12 and factor 4 give -3 in both halves, which becomes 12 content
        // pixels after the scale.
        val offset = if (padding == 0f) 0L else {
            val shift = (-(padding / factor).toInt()).toLong()
            (shift and 0xFFFFFFFFL) or (shift shl 32)
        }
        layer.k(offset)

        scope.L0().transform().translate(-offsetX, -offsetY)
        try {
            // The canvas save/restore undoes the scale, and the saved size is put back as well,
            // even if drawing the layer throws.
            val drawState = scope.L0()
            val savedSize = drawState.size()
            drawState.canvas().save()
            try {
                drawState.transform().scale(scale, scale, 0L)
                Strings.drawLayer(scope, layer)
            } finally {
                drawState.canvas().restore()
                drawState.setSize(savedSize)
            }
        } finally {
            scope.L0().transform().translate(offsetX, offsetY)
        }
    }

    /**
     * Every layer in this node comes from this owner's graphics context and is handed back to the
     * same context.
     */
    fun graphicsContext(): x03 = ViewUtils.ownerOf(this).getGraphicsContext()

    /**
     * Runs drawBlock inside a pass layer, shifted by the padding so the content sits inside the
     * padded border. On downsampled passes, the padding is divided by appliedScale and truncated:
     * padding 10 at scale 2 gives 5, and padding 5 at scale 2 gives 2.
     */
    fun drawContent(scope: w12, pass: BlurPass) {
        var padding = pass.padding.floatValue
        val appliedScale = pass.appliedScale
        padding = if (padding == 0f) 0f else if (appliedScale > 1) (padding / appliedScale).toInt().toFloat() else padding
        scope.L0().transform().translate(padding, padding)
        try {
            drawBlock(scope, ItemClickHandler(this, appliedScale, 1))
        } finally {
            scope.L0().transform().translate(-padding, -padding)
        }
    }

    /**
     * Returns the node to its freshly constructed state: both passes are released, the fade and
     * sample layers are handed back, and every state field gets its starting value.
     */
    fun resetBlur() {
        horizontalPass.release()
        verticalPass.release()

        fadeLayer?.let { graphicsContext().a(it) }
        fadeLayer = null

        clearSampleState()

        isDrawingPending.value = false

        // The environment values are reset, so the next draw compares against these defaults.
        state.density = 1f
        state.fontScale = 1f
        state.size = 9205357640488583168L
        state.layoutDirection = x04.Ltr
        state.edgePadding = 0f
        state.renderEffect = null
        state.downsample = 1
        state.noiseAmount = 0f
        // NaN keys never compare equal, so each cache that uses them misses and is rebuilt on the
        // next updateBlur.
        state.cachedStartX = Float.NaN
        state.cachedStartY = Float.NaN
        state.cachedEndX = Float.NaN
        state.cachedEndY = Float.NaN
        state.cachedStartRadius = Float.NaN
        state.cachedEndRadius = Float.NaN
        state.cachedLevelIndex = -1
        state.cachedGradient = null
        state.cachedSourceEffect = null
        state.cachedChain = null
        state.cachedCurve = Float.NaN
        state.cachedAngle = Float.NaN
        state.cachedNoise = Float.NaN
        state.cachedBlend = null
        state.radiusX = Float.NaN
        state.radiusY = Float.NaN
        state.scaleX = Float.NaN
        state.scaleY = Float.NaN
        state.level = -1
        state.cachedMaskLeft = Float.NaN
        state.cachedMaskTop = Float.NaN
        state.cachedMaskRight = Float.NaN
        state.cachedMaskBottom = Float.NaN
        state.cachedMask = null
        state.progressive = false
        state.sourceEffect = null
        state.blendSpec = null
        state.levelCache = null
        state.noiseInput = null
        state.noiseCoeff = Float.NaN
        state.noiseOutput = null
        state.evaluatingIndex = -1
        state.fromIndex = 0
        state.toIndex = 0
        state.fraction = 0f
    }

    /**
     * Clears only the sample-layer path and the progressive effect cache, leaving passes, the fade
     * layer and state alone.
     */
    fun clearSampleState() {
        sampleLayer?.let { graphicsContext().a(it) }
        sampleLayer = null
        hasSharpRamp = false
        cachedEffect = null
        cachedEdgeX = Float.NaN
        cachedEdgeY = Float.NaN
        cachedScaleX = Float.NaN
        cachedScaleY = Float.NaN
        cachedBounds = null
        cachedSource = null
        cachedRampInput = null
        cachedRamp = null
        cachedBlurRadius = Float.NaN
        noiseShader = null
        cachedNoiseRadius = Float.NaN
        noiseOnly = false
        rampEffect = null
        lastBounds = null
        cachedWidth = Float.NaN
        cachedHeight = Float.NaN
        cachedOffsetX = Float.NaN
        cachedOffsetY = Float.NaN
        cachedLevel = -1
        sampleOrigin = 0L
        sampleSize = 0L
    }

    /**
     * Renders one pass: the layer is recorded at the content size plus padding on every side, then
     * drawn directly or through the downsample and composite steps, depending on the pass's
     * scaleFactor. Without a layer the pass is skipped.
     */
    fun drawPass(scope: w12, pass: BlurPass) {
        val layer = pass.layer ?: return
        val padding = pass.padding.floatValue
        val factor = pass.scaleFactor

        // Example: 100 by 60 content with padding 10 gives a 120 by 80 padded area, truncated to
        // Int.
        val paddedSize = 2.0f * padding
        val width = (Float.fromBits((scope.a() shr 32).toInt()) + paddedSize).toInt()
        val height = (Float.fromBits((scope.a() and 0xFFFFFFFFL).toInt()) + paddedSize).toInt()

        // No downsampling: the content is recorded at full padded size and the layer is offset
        // back by the padding, as in composite.
        if (factor <= 1) {
            pass.appliedScale = 1
            val host = ViewUtils.layoutOf(this).host
            scope.h1(layer, (height.toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32), PassDrawAction(host, this, pass, 0))

            val offset = if (padding == 0f) 0L else {
                val shift = (-padding.toInt()).toLong()
                (shift and 0xFFFFFFFFL) or (shift shl 32)
            }
            layer.k(offset)
            Strings.drawLayer(scope, layer)
            return
        }

        // Factor 2 records straight into a half-size layer, with each side at least 1, and
        // composite scales it back by 2.
        if (factor <= 2) {
            pass.appliedScale = 2
            val halfWidth = (width / 2).coerceAtLeast(1)
            val halfHeight = (height / 2).coerceAtLeast(1)
            val host = ViewUtils.layoutOf(this).host
            scope.h1(layer, (halfWidth.toLong() shl 32) or (halfHeight.toLong() and 0xFFFFFFFFL), PassDrawAction(host, this, pass, 1))
            composite(scope, pass, layer, factor.toFloat(), padding, factor, blurConfig.offsetX, blurConfig.offsetY, width, height)
            return
        }

        // Factors above 2 record into a half-size intermediate first, so appliedScale stays 2 and
        // drawContent's padding matches that layer; the steps below then reduce it further into
        // the pass layer.
        pass.appliedScale = 2
        val halfWidth = (width / 2).coerceAtLeast(1)
        val halfHeight = (height / 2).coerceAtLeast(1)
        val intermediate = pass.intermediateLayer(0)
        val host = ViewUtils.layoutOf(this).host
        scope.h1(intermediate, (halfWidth.toLong() shl 32) or (halfHeight.toLong() and 0xFFFFFFFFL), PassDrawAction(host, this, pass, 2))

        // Sizes for 120 by 80 padded: factor 4 goes 60x40 to 30x20 by a 2x step, factor 8 goes
        // 60x40 to 15x10 by a 4x step, and factor 16 goes 60x40 to 15x10 to 7x5 using both slots.
        // Each size is at least 1.
        when (factor) {
            4 -> downsamplePass(
                scope, pass, 0, intermediate, halfWidth, halfHeight,
                layer, (halfWidth / 2).coerceAtLeast(1), (halfHeight / 2).coerceAtLeast(1), 0.5f,
                "Downsample2x",
                """
    uniform shader child;
    uniform float2 maxCoord;
    half4 main(float2 xy) {
        float2 minCoord = float2(0.5);
        half4 color = half4(0);
        color += child.eval(clamp(xy + float2(-0.25, -0.25), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2( 0.25, -0.25), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2(-0.25,  0.25), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2( 0.25,  0.25), minCoord, maxCoord));
        return color * 0.25;
    }
"""
            )
            8 -> downsamplePass(
                scope, pass, 0, intermediate, halfWidth, halfHeight,
                layer, (halfWidth / 4).coerceAtLeast(1), (halfHeight / 4).coerceAtLeast(1), 0.25f,
                "Downsample4x",
                """
    uniform shader child;
    uniform float2 maxCoord;
    half4 main(float2 xy) {
        float2 minCoord = float2(0.5);
        half4 color = half4(0);
        color += child.eval(clamp(xy + float2(-0.75, -0.75), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2( 0.75, -0.75), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2(-0.75,  0.75), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2( 0.75,  0.75), minCoord, maxCoord));
        return color * 0.25;
    }
"""
            )
            // The sixteen-fold case uses a second intermediate layer and both effect slots of the
            // pass: slot 0 for the 4x step and slot 1 for the 2x step.
            16 -> {
                val quarterWidth = (halfWidth / 4).coerceAtLeast(1)
                val quarterHeight = (halfHeight / 4).coerceAtLeast(1)
                val second = pass.intermediateLayer(1)
                downsamplePass(
                    scope, pass, 0, intermediate, halfWidth, halfHeight,
                    second, quarterWidth, quarterHeight, 0.25f,
                    "Downsample4x",
                    """
    uniform shader child;
    uniform float2 maxCoord;
    half4 main(float2 xy) {
        float2 minCoord = float2(0.5);
        half4 color = half4(0);
        color += child.eval(clamp(xy + float2(-0.75, -0.75), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2( 0.75, -0.75), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2(-0.75,  0.75), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2( 0.75,  0.75), minCoord, maxCoord));
        return color * 0.25;
    }
"""
                )
                downsamplePass(
                    scope, pass, 1, second, quarterWidth, quarterHeight,
                    layer, (quarterWidth / 2).coerceAtLeast(1), (quarterHeight / 2).coerceAtLeast(1), 0.5f,
                    "Downsample2x",
                    """
    uniform shader child;
    uniform float2 maxCoord;
    half4 main(float2 xy) {
        float2 minCoord = float2(0.5);
        half4 color = half4(0);
        color += child.eval(clamp(xy + float2(-0.25, -0.25), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2( 0.25, -0.25), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2(-0.25,  0.25), minCoord, maxCoord));
        color += child.eval(clamp(xy + float2( 0.25,  0.25), minCoord, maxCoord));
        return color * 0.25;
    }
"""
                )
            }
            else -> {
                // Any factor above 2 other than 4, 8 or 16, such as 3 or 32, reaches this call,
                // and no composite follows it.
                ErrorThrower2.fail("Unsupported scaleFactor: ", factor, " (must be 1/2/4/8/16)")
                return
            }
        }

        composite(scope, pass, layer, factor.toFloat(), padding, factor, blurConfig.offsetX, blurConfig.offsetY, width, height)
    }

    /**
     * Recomputes state.renderEffect and the pass settings. The plain path only adds noise. The
     * progressive path builds, or reuses, a layered blur masked along the gradient axis and can
     * prepare the sample-layer ramp. Afterwards the horizontal pass is configured and, if a
     * transition is active, the target configuration is evaluated into the vertical pass.
     */
    fun updateBlur() {
        if (!enabled) return
        if (horizontalPass.layer == null) horizontalPass.layer = horizontalPass.node.graphicsContext().c()

        // Progressive needs blurBounds and either no build yet or a last build that produced an
        // effect.
        val progressive = blurBounds != null && (!configReady || hasEffect)
        state.progressive = progressive
        state.evaluatingIndex = -1
        // The stateUpdate callback runs through state.applyUpdate before the radii, level, noise
        // and effects below are read. evaluatingIndex -1 here marks the current configuration, not
        // the transition target.
        state.applyUpdate(stateUpdate)

        val gradient = blurBounds
        val radiusX = state.radiusX
        val radiusY = state.radiusY
        // Without progressive mode, a gradient or valid radii, only the plain effect with optional
        // noise is used, and both sample-layer flags are cleared.
        if (!state.progressive || gradient == null || radiusX.isNaN() || radiusY.isNaN()) {
            applyNoise()
            hasSharpRamp = false
            noiseOnly = false
        } else {
            val curve = gradient.curve
            val end = gradient.end
            val start = gradient.start
            val angle = gradient.angle
            val scaleX = state.scaleX
            val scaleY = state.scaleY
            val source = state.sourceEffect
            var rampInput = state.renderEffect
            var blend = state.blendSpec
            // A blend spec present together with a ramp input is folded into that input as a
            // chained blend effect and then cleared, so the separate blend shader step later is
            // skipped.
            if (blend != null && rampInput != null) {
                rampInput = TextUtils2.chain(ModifierExtensions2.blendEffect(state, blend), rampInput)
                blend = null
            }

            val noise = state.noiseAmount
            // At non-zero levels, noise is doubled and capped at 0.009; at level 0 it is used as
            // is. For example, 0.01 becomes 0.009 at level 1 and stays 0.01 at level 0; zero or
            // negative noise gives 0.
            val ditherCoeff = if (noise <= 0f) 0f else if (state.level > 0) Math.min(noise * 2.0f, 0.009f) else noise
            // The cached effect is reused only when every input matches, including the identity of
            // the source and ramp effects, the size, the level and the padding; any single change
            // rebuilds the whole chain.
            val effect: EffectHandle?
            if (cachedEffect != null && cachedEdgeX == radiusX && cachedEdgeY == radiusY && cachedScaleX == scaleX &&
                cachedScaleY == scaleY && cachedBounds == gradient && cachedSource === source &&
                cachedRampInput === rampInput && cachedRamp == blend && cachedBlurRadius == ditherCoeff &&
                cachedEffectSize == state.size && cachedEffectLevel == state.level && cachedEffectPadding == state.edgePadding
            ) {
                effect = cachedEffect
            } else {
                val level = state.level
                val padding = state.edgePadding
                val width = Float.fromBits((state.size shr 32).toInt())
                val height = Float.fromBits((state.size and 0xFFFFFFFFL).toInt())

                // Each level halves the resolution: level 2 gives scale 4, and band positions
                // below are divided by it. Only 45% of each radius is used as the base reach.
                val scale = 1 shl level
                val reachX = radiusX.coerceAtLeast(0f) * 0.45f
                val reachY = radiusY.coerceAtLeast(0f) * 0.45f

                val radians = angle * 0.017453292519943295
                val axisX = Math.cos(radians).toFloat()
                val axisY = Math.sin(radians).toFloat()

                // Project the gradient band onto the axis across the whole content
                val bandOrigin = (if (axisX > 0f) 0f else axisX * width) + (if (axisY > 0f) 0f else axisY * height)
                // The band is the projection of the content onto the axis. For angle 0 the axis is
                // (1, 0), origin 0 and length width. With width 100, start 0.2, end 0.8, no
                // padding and level 1, the band is 10 to 40. A negative axis moves the origin to
                // -width, so the length stays positive.
                val bandLength = (if (axisX > 0f) axisX * width else 0f) + (if (axisY > 0f) axisY * height else 0f) - bandOrigin
                val paddingShift = (axisX + axisY) * padding
                val levelScale = scale.toFloat()
                val bandStart = (start * bandLength + bandOrigin + paddingShift) / levelScale
                val rawBandEnd = (end * bandLength + bandOrigin + paddingShift) / levelScale
                // Start and end are kept at least 0.001 apart because the mask shader divides by
                // their difference.
                val bandEnd = if (Math.abs(rawBandEnd - bandStart) < 0.001f) bandStart + 0.001f else rawBandEnd

                // The curve exponent is limited to 0.05 through 20 before it reaches the shader's
                // pow.
                val clampedCurve = curve.coerceIn(0.05f, 20.0f)

                // Three blur strengths are derived from the same reach with factors 1.0, 0.4 and
                // 0.13 for the current level.
                val strongX = RampMath.levelRadius(reachX, 1.0f, level, scale)
                val strongY = RampMath.levelRadius(reachY, 1.0f, level, scale)
                val mediumX = RampMath.levelRadius(reachX, 0.4f, level, scale)
                val mediumY = RampMath.levelRadius(reachY, 0.4f, level, scale)
                val weakX = RampMath.levelRadius(reachX, 0.13f, level, scale)
                val weakY = RampMath.levelRadius(reachY, 0.13f, level, scale)
                val baseLevel = level == 0

                // The level cache is created once per state with NaN keys, so its first comparison
                // misses; the mask effects are rebuilt only when axis, band or curve change.
                var cache = state.levelCache
                if (cache == null) {
                    cache = ShaderCache()
                    cache.axisX = Float.NaN
                    cache.axisY = Float.NaN
                    cache.bandStart = Float.NaN
                    cache.bandEnd = Float.NaN
                    cache.curve = Float.NaN
                    state.levelCache = cache
                }
                if (cache.axisX != axisX || cache.axisY != axisY || cache.bandStart != bandStart || cache.bandEnd != bandEnd || cache.curve != clampedCurve) {
                    // The mask maps each pixel's projection to 0 to 1 within the band, smooths it,
                    // raises it to in_curve, and weights the unpremultiplied colour by
                    // smoothstep(clamp(in_level - raw * in_slope)). With in_level 1 and in_slope
                    // 3, the weight is 1 at the band start and reaches 0 a third of the way in.
                    val mask = state.shader(
                        "ProgLevelMask",
                        """
    uniform shader child;
    uniform float2 in_gradAxis;
    uniform float2 in_gradBand;
    uniform float in_curve;
    uniform float in_level;
    uniform float in_slope;

    half4 main(float2 xy) {
        float p = dot(xy, in_gradAxis);
        float raw = clamp((p - in_gradBand.x) / (in_gradBand.y - in_gradBand.x), 0.0, 1.0);
        raw = pow(raw * raw * (3.0 - 2.0 * raw), in_curve);
        float w = clamp(in_level - raw * in_slope, 0.0, 1.0);
        w = w * w * (3.0 - 2.0 * w);
        half4 c = child.eval(xy);
        if (c.a > 0.0039) {
            c = half4(c.rgb / c.a, 1.0);
        }
        return c * half(w);
    }
"""
                    )
                    val maskShader = (mask as AndroidShaderHandle).shader
                    maskShader.setFloatUniform("in_gradAxis", axisX, axisY)
                    maskShader.setFloatUniform("in_gradBand", bandStart, bandEnd)
                    maskShader.setFloatUniform("in_curve", clampedCurve)
                    // Four effects share the one configured shader and differ only in the two
                    // numbers passed; level2, level1, ramp and sharp are reused until the band
                    // changes.
                    cache.level2 = TextUtils2.levelEffect(mask, maskShader, 2.0f, 3.0f)
                    cache.level1 = TextUtils2.levelEffect(mask, maskShader, 1.0f, 3.0f)
                    cache.ramp = TextUtils2.levelEffect(mask, maskShader, 1.0f, 1.0f)
                    cache.sharp = TextUtils2.levelEffect(mask, maskShader, -2.0f, -3.0f)
                    cache.axisX = axisX
                    cache.axisY = axisY
                    cache.bandStart = bandStart
                    cache.bandEnd = bandEnd
                    cache.curve = clampedCurve
                }

                // The weakest blur is the base layer. A null result is replaced by an empty
                // effect. When a blur different from the source comes back, an unpremultiply step,
                // created once per cache, is chained onto it.
                val sourceEffect = source?.asRenderEffect()
                var weakEffect = TextUtils2.blurEffect(weakX, weakY, sourceEffect)
                if (weakEffect == null) {
                    weakEffect = EffectOps.emptyEffect()
                } else if (weakEffect !== sourceEffect) {
                    var unpremul = cache.unpremul
                    if (unpremul == null) {
                        val unpremulShader = state.shader(
                            "ProgUnpremul",
                            """
    uniform shader child;

    half4 main(float2 xy) {
        half4 c = child.eval(xy);
        if (c.a > 0.0039) {
            return half4(c.rgb / c.a, 1.0);
        }
        return c;
    }
"""
                        )
                        unpremul = ShaderCompat.effectOf((unpremulShader as AndroidShaderHandle).shader)
                        cache.unpremul = unpremul
                    }
                    weakEffect = RenderEffect.createChainEffect(unpremul, weakEffect)
                }

                // Medium and strong blurs are each chained into their mask level when a blur is
                // produced, then overlaid in order weak, medium, strong.
                var mediumLevel = cache.level2
                val mediumBlur = TextUtils2.blurEffect(mediumX, mediumY, sourceEffect)
                if (mediumBlur != null) {
                    mediumLevel = RenderEffect.createChainEffect(mediumLevel, mediumBlur)
                }
                val weakAndMedium = EffectOps.overlay(weakEffect, mediumLevel)

                var strongLevel = cache.level1
                val strongBlur = TextUtils2.blurEffect(strongX, strongY, sourceEffect)
                if (strongBlur != null) {
                    strongLevel = RenderEffect.createChainEffect(strongLevel, strongBlur)
                }
                var combined = EffectOps.overlay(weakAndMedium, strongLevel)

                // Only at level 0 is the masked, unblurred source overlaid on top; other levels
                // rely on the sample-layer ramp instead.
                if (baseLevel) {
                    var sharp = cache.sharp
                    if (sourceEffect != null) {
                        sharp = RenderEffect.createChainEffect(sharp, sourceEffect)
                    }
                    combined = EffectOps.overlay(combined, sharp)
                }

                // The ramp input is applied over the combined blur and masked by the ramp level
                // before a further overlay.
                if (rampInput != null) {
                    val rampLevel = cache.ramp
                    val rampChain = RenderEffect.createChainEffect(rampLevel, RenderEffect.createChainEffect(rampInput.asRenderEffect(), combined))
                    combined = EffectOps.overlay(combined, rampChain)
                }

                var result: EffectHandle = RenderWrapper(combined)

                // The blend shader receives the same axis, band and curve uniforms as the mask, so
                // its ramp lines up with the blur gradient.
                if (blend != null) {
                    val extended = ModifierExtensions2.isExtended(blend)
                    val blendShader = state.shader(
                        if (extended) "MiBlendModesExtRamp" else "MiBlendModesStdRamp",
                        if (extended) ShaderConstants.extendedBlendRamp else ShaderConstants.standardBlendRamp
                    )
                    ModifierExtensions2.applyBlendUniforms(blendShader, state, blend, extended)
                    val blendRuntime = (blendShader as AndroidShaderHandle).shader
                    blendRuntime.setFloatUniform("in_gradAxis", axisX, axisY)
                    blendRuntime.setFloatUniform("in_gradBand", bandStart, bandEnd)
                    blendRuntime.setFloatUniform("in_curve", clampedCurve)
                    result = TextUtils2.chain(result, TextUtils2.toEffect(blendShader))
                }
                // The dither is appended last and its effect is cached on the coefficient alone.
                if (ditherCoeff > 0f) {
                    var noiseEffect = noiseShader
                    if (noiseEffect == null || cachedNoiseRadius != ditherCoeff) {
                        val dither = state.shader(
                            "NoiseDither",
                            """
    uniform shader child;
    uniform float noise_coeff;

    half4 main(float2 xy) {
        float3 d = float3(
            dot(xy, float2(6.9898, 78.233)),
            dot(xy, float2(7.9898, 78.233)),
            dot(xy, float2(8.9898, 78.233))
        );
        float3 n = (fract(sin(d) * float3(43734.5453, 43745.5453, 43767.5453)) - 0.5) * noise_coeff;
        half4 color = child.eval(xy);
        color.rg += half2(n.x);
        color.rb += half2(n.y);
        color.gb += half2(n.z);
        return color;
    }
"""
                        )
                        (dither as AndroidShaderHandle).shader.setFloatUniform("noise_coeff", ditherCoeff)
                        noiseEffect = TextUtils2.toEffect(dither)
                        noiseShader = noiseEffect
                        cachedNoiseRadius = ditherCoeff
                    }
                    result = TextUtils2.chain(result, noiseEffect)
                }

                // All keys are stored together with the result, so the next call's equality check
                // sees a consistent set.
                cachedEffect = result
                cachedEdgeX = radiusX
                cachedEdgeY = radiusY
                cachedScaleX = scaleX
                cachedScaleY = scaleY
                cachedBounds = gradient
                cachedSource = source
                cachedRampInput = rampInput
                cachedRamp = blend
                cachedBlurRadius = ditherCoeff
                cachedEffectSize = state.size
                cachedEffectLevel = level
                cachedEffectPadding = padding
                effect = result
            }

            // effect is never null on either branch above, so this branch is normally the one
            // taken and hasEffect stays true.
            configReady = true
            hasEffect = effect != null
            if (effect == null) {
                state.progressive = false
                state.applyUpdate(stateUpdate)
                applyNoise()
                hasSharpRamp = false
                noiseOnly = false
            } else {
                state.renderEffect = effect
                // A small noise amount is already inside the effect as dither, so composite must
                // not add noise again.
                noiseOnly = ditherCoeff > 0f && noise <= 0.005f

                val width = Float.fromBits((state.size shr 32).toInt())
                val height = Float.fromBits((state.size and 0xFFFFFFFFL).toInt())
                val level = state.level
                // At level 0, hasSharpRamp is false. At other levels, the crop and ramp are
                // recomputed only when the gradient, size, radii or level differ from the last
                // computation.
                if (level != 0) {
                    if (lastBounds != gradient || cachedWidth != width || cachedHeight != height ||
                        cachedOffsetX != radiusX || cachedOffsetY != radiusY || cachedLevel != level
                    ) {
                        // The crop margin is derived from the larger per-level scale of the two
                        // radii, plus one pixel.
                        val margin = (ShaderConstants.paddingFor(Math.max(RampMath.levelScale(radiusX, level), RampMath.levelScale(radiusY, level))) + 1).toFloat()
                        val radians = angle * 0.017453292519943295
                        val cos = Math.cos(radians).toFloat()
                        val sin = Math.sin(radians).toFloat()
                        val origin = (if (cos > 0f) 0f else cos * width) + (if (sin > 0f) 0f else sin * height)
                        val length = (if (cos > 0f) cos * width else 0f) + (if (sin > 0f) sin * height else 0f) - origin
                        val startPos = start * length + origin
                        var endPos = length * end + origin
                        if (Math.abs(endPos - startPos) < 0.001f) {
                            endPos = startPos + 0.001f
                        }
                        val cutoff = Interpolation.mix(endPos, startPos, RampMath.curveMidpoint(curve), startPos)
                        // direction flips the sign so that a non-negative side value means the
                        // projection lies at or beyond the cutoff, going from start towards end,
                        // for either band orientation.
                        val direction = if (endPos >= startPos) 1.0f else -1.0f

                        // Bounds of the content part lying on the sharp side of the cutoff line
                        val minX = Ref.FloatRef()
                        minX.element = Float.POSITIVE_INFINITY
                        val minY = Ref.FloatRef()
                        minY.element = Float.POSITIVE_INFINITY
                        val maxX = Ref.FloatRef()
                        maxX.element = Float.NEGATIVE_INFINITY
                        val maxY = Ref.FloatRef()
                        maxY.element = Float.NEGATIVE_INFINITY
                        val xs = floatArrayOf(0f, width, width, 0f)
                        val ys = floatArrayOf(0f, 0f, height, height)
                        // The four corners are walked clockwise. A corner on the non-negative side
                        // is added to the bounds; when an edge crosses the cutoff, the crossing
                        // point found by linear interpolation (t = side / (side - nextSide)) is
                        // added too.
                        for (corner in 0 until 4) {
                            val next = (corner + 1) and 3
                            val x = xs[corner]
                            val y = ys[corner]
                            val side = (y * sin + x * cos - cutoff) * direction
                            val nextX = xs[next] * cos
                            val nextSide = (ys[next] * sin + nextX - cutoff) * direction
                            if (side >= 0f) {
                                RampMath.expandBounds(minX, minY, maxX, maxY, x, y)
                            }
                            if ((side < 0f) != (nextSide < 0f)) {
                                val t = side / (side - nextSide)
                                val fromX = xs[corner]
                                val crossX = Interpolation.mix(xs[next], fromX, t, fromX)
                                val fromY = ys[corner]
                                RampMath.expandBounds(minX, minY, maxX, maxY, crossX, Interpolation.mix(ys[next], fromY, t, fromY))
                            }
                        }

                        val left = minX.element
                        // If no corner or crossing was added, the bounds remain infinite with min
                        // above max, and no crop results. Otherwise the bounds grow by the margin
                        // and are clamped to the content.
                        val crop = if (!(left > maxX.element) && !(minY.element > maxY.element)) FloatRect(
                            (left - margin).coerceAtLeast(0f),
                            (minY.element - margin).coerceAtLeast(0f),
                            (maxX.element + margin).coerceAtMost(width),
                            (maxY.element + margin).coerceAtMost(height)
                        ) else null

                        if (crop != null) {
                            val cropTop = crop.top
                            val cropBottom = crop.bottom
                            val cropRight = crop.right
                            val cropLeft = crop.left
                            // Crops under one pixel in either direction are dropped. Otherwise the
                            // origin is floored and the size ceiled from it: left 10.4 and right
                            // 50.2 give origin 10 and width 41.
                            if (!(cropRight - cropLeft < 1.0f) && !(cropBottom - cropTop < 1.0f)) {
                                val originX = floor(cropLeft).toInt()
                                val originY = floor(cropTop).toInt()
                                sampleOrigin = (originY.toLong() and 0xFFFFFFFFL) or (originX.toLong() shl 32)
                                val sampleWidth = (ceil(cropRight).toInt() - originX).coerceAtLeast(1)
                                sampleSize = ((ceil(cropBottom).toInt() - originY).coerceAtLeast(1).toLong() and 0xFFFFFFFFL) or (sampleWidth.toLong() shl 32)
                                val size = sampleSize

                                val offsetX = originX.toFloat()
                                val sampleHeight = (size and 0xFFFFFFFFL).toInt().toFloat()
                                val cos2 = Math.cos(radians).toFloat()
                                val sin2 = Math.sin(radians).toFloat()
                                val origin2 = (if (cos2 > 0f) 0f else cos2 * width) + (if (sin2 > 0f) 0f else sin2 * height)
                                val length2 = (if (cos2 > 0f) cos2 * width else 0f) + (if (sin2 > 0f) sin2 * height else 0f) - origin2
                                val localStart = start * length2 + origin2
                                val offsetY = originY.toFloat()
                                val sampleWidthF = (size shr 32).toInt().toFloat()
                                val localEnd = Ref.FloatRef()
                                localEnd.element = length2 * end + origin2
                                if (Math.abs(localEnd.element - localStart) < 0.001f) {
                                    localEnd.element = localStart + 0.001f
                                }
                                // shift is the projection of the sample origin onto the axis.
                                // Subtracting it moves band positions into the sample layer's own
                                // coordinates.
                                val shift = offsetY * sin2 + offsetX * cos2
                                val sampleCurve = curve.coerceIn(0.05f, 20.0f)
                                val midpoint = RampMath.curveMidpoint(curve)
                                val cutoffLocal = (localEnd.element - localStart) * midpoint + localStart - shift
                                val bandEndLocal = Ref.FloatRef()
                                bandEndLocal.element = localEnd.element - shift
                                // The gap from cutoff to band end is kept at least 0.001 wide, as
                                // the shader divides by band widths.
                                if (Math.abs(bandEndLocal.element - cutoffLocal) < 0.001f) {
                                    bandEndLocal.element = cutoffLocal + 0.001f
                                }

                                // An axis whose per-level scale is at least 0.5 gets its own H or
                                // V ramp pass. With both, H passes false and V passes true as the
                                // last argument, and they are chained; a single pass passes true.
                                val scaleH = RampMath.levelScale(radiusX, level)
                                val scaleV = RampMath.levelScale(radiusY, level)
                                val horizontal = scaleH >= 0.5f
                                val vertical = scaleV >= 0.5f
                                val sharpRamp: EffectHandle? = if (horizontal && vertical) {
                                    TextUtils2.chain(
                                        RampMath.sharpRamp(state, sampleWidthF, sampleHeight, cos2, sin2, cutoffLocal, bandEndLocal, localStart, shift, localEnd, sampleCurve, "H", scaleH, 1.0f, 0.0f, false),
                                        RampMath.sharpRamp(state, sampleWidthF, sampleHeight, cos2, sin2, cutoffLocal, bandEndLocal, localStart, shift, localEnd, sampleCurve, "V", scaleV, 0.0f, 1.0f, true)
                                    )
                                } else if (horizontal) {
                                    RampMath.sharpRamp(state, sampleWidthF, sampleHeight, cos2, sin2, cutoffLocal, bandEndLocal, localStart, shift, localEnd, sampleCurve, "H", scaleH, 1.0f, 0.0f, true)
                                } else if (vertical) {
                                    RampMath.sharpRamp(state, sampleWidthF, sampleHeight, cos2, sin2, cutoffLocal, bandEndLocal, localStart, shift, localEnd, sampleCurve, "V", scaleV, 0.0f, 1.0f, true)
                                } else {
                                    // Without either pass, the masking shader is used directly
                                    // with in_level -2 and in_slope -3. The weight is then 0 until
                                    // raw passes two thirds of the band and reaches 1 at its end.
                                    val sharpShader = state.shader(
                                        "ProgSharpRamp",
                                        """
    uniform shader child;
    uniform float2 in_gradAxis;
    uniform float2 in_gradBand;
    uniform float in_curve;
    uniform float in_level;
    uniform float in_slope;

    half4 main(float2 xy) {
        float p = dot(xy, in_gradAxis);
        float raw = clamp((p - in_gradBand.x) / (in_gradBand.y - in_gradBand.x), 0.0, 1.0);
        raw = pow(raw * raw * (3.0 - 2.0 * raw), in_curve);
        float w = clamp(in_level - raw * in_slope, 0.0, 1.0);
        w = w * w * (3.0 - 2.0 * w);
        half4 c = child.eval(xy);
        if (c.a > 0.0039) {
            c = half4(c.rgb / c.a, 1.0);
        }
        return c * half(w);
    }
"""
                                    )
                                    val sharpRuntime = (sharpShader as AndroidShaderHandle).shader
                                    sharpRuntime.setFloatUniform("in_gradAxis", cos2, sin2)
                                    val bandEndValue = localEnd.element - shift
                                    sharpRuntime.setFloatUniform("in_gradBand", localStart - shift, bandEndValue)
                                    sharpRuntime.setFloatUniform("in_curve", sampleCurve)
                                    sharpRuntime.setFloatUniform("in_level", -2.0f)
                                    sharpRuntime.setFloatUniform("in_slope", -3.0f)
                                    TextUtils2.toEffect(sharpShader)
                                }
                                rampEffect = sharpRamp
                            } else {
                                // With a crop too small, or no crop at all, the sample region and
                                // ramp are cleared, so draw skips the sample layer.
                                rampEffect = null
                                sampleOrigin = 0L
                                sampleSize = 0L
                            }
                        } else {
                            rampEffect = null
                            sampleOrigin = 0L
                            sampleSize = 0L
                        }
                        // The keys are stored even when no crop was found, so an unchanged
                        // configuration does not repeat the corner search.
                        lastBounds = gradient
                        cachedWidth = width
                        cachedHeight = height
                        cachedOffsetX = radiusX
                        cachedOffsetY = radiusY
                        cachedLevel = level
                    }
                    hasSharpRamp = rampEffect != null
                } else {
                    hasSharpRamp = false
                }
            }
        }

        // The current result is handed to the horizontal pass before any transition evaluation
        // replaces state.renderEffect. The downsample factor is at least 1 there.
        horizontalPass.layer?.i(state.renderEffect)
        horizontalPass.padding.floatValue = state.edgePadding
        horizontalPass.scaleFactor = state.downsample.coerceAtLeast(1)

        val current = state.fromIndex
        val target = state.toIndex
        val t = state.fraction
        // A transition counts only when the indices differ and the fraction exceeds 0.001. The
        // target is then evaluated through the same stateUpdate and applyNoise steps and stored in
        // the vertical pass, and evaluatingIndex is reset to -1 before returning.
        if (current != target && !(t <= 0.001f)) {
            if (verticalPass.layer == null) verticalPass.layer = verticalPass.node.graphicsContext().c()
            state.evaluatingIndex = target
            state.applyUpdate(stateUpdate)
            applyNoise()
            verticalPass.layer?.i(state.renderEffect)
            verticalPass.padding.floatValue = state.edgePadding
            verticalPass.scaleFactor = state.downsample.coerceAtLeast(1)
            state.evaluatingIndex = -1
            progress.floatValue = t
            isDrawingPending.value = true
            return
        }
        // No transition is active, so draw stops drawing the fade layer.
        isDrawingPending.value = false
    }
}
