/*
 * Wraps one platform RenderNode as a graphics layer: the property setters push each value straight
 * onto the node, and the clip, pivot and compositing settings are first worked out from several
 * fields. record() fills the node's display list by pointing the shared DrawContext canvas and the
 * owner's draw state at the node's recording canvas, then runs the draw block and puts both back.
 * draw() replays that display list into a hardware canvas. setPosition() should be called before
 * record(), because the packed size it stores sets the recording bounds and the centred pivot.
 */
package render.layer

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import callback.DrawBlock
import compositing.CompositingUtils
import geometry.SizeConversions
import graphics.DrawContext
import graphics.DrawScope
import graphics.LayerPath
import graphics.LayerUtils
import graphics.asAndroidCanvas
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import scope.LayerOwner
import sizes.SizeUtils
import unit.Density
import unit.LayoutDirection
import viewtag.OwnerView

class RenderNodeLayer(
    ownerView: OwnerView,
    private val drawContext: DrawContext,
    private val owner: LayerOwner
) : GraphicsLayer {

    /**
     * One node per layer; every setter, record(), draw() and discardDisplayList() act on this same
     * instance.
     */
    private val renderNode = RenderNode.create("Compose", ownerView)
    /**
     * Created lazily by the blendMode setter and passed to the node by every applyLayerType()
     * call, so it stays null until a blend mode other than the start value is set.
     */
    private var layerPaint: Paint? = null
    /**
     * Cached by calculateMatrix() so that repeated calls do not allocate.
     */
    private var matrix: Matrix? = null
    /**
     * Set by setPivot() when the pivot asks for the centre; while true, setPosition() re-centres
     * the pivot whenever the size changes.
     */
    private var usePivotCenter = false

    // Packed width (high 32 bits) and height (low 32 bits).
    private var size = 0L

    /**
     * Packed the same way as size; record() uses the larger of the two in each dimension, so an
     * outline can widen the recording area.
     */
    private var outlineSize = 0L

    /**
     * clipRequested and hasOutline are the inputs, and the two Applied flags record what was last
     * pushed to the node, so updateClip() only calls the node when a result changes.
     */
    private var clipRequested = false
    private var hasOutline = false
    private var clipToBoundsApplied = false
    private var clipToOutlineApplied = false

    init {
        // getAndSet on the shared AtomicBoolean lets exactly one constructor call per process take
        // this branch, even when layers are built on several threads at once.
        if (sInitialized.getAndSet(false)) {
            // Runs once: reads back and re-applies each RenderNode property.
            renderNode.scaleX = renderNode.scaleX
            renderNode.scaleY = renderNode.scaleY
            renderNode.translationX = renderNode.translationX
            renderNode.translationY = renderNode.translationY
            renderNode.elevation = renderNode.elevation
            renderNode.rotation = renderNode.rotation
            renderNode.rotationX = renderNode.rotationX
            renderNode.rotationY = renderNode.rotationY
            renderNode.cameraDistance = renderNode.cameraDistance
            renderNode.pivotX = renderNode.pivotX
            renderNode.pivotY = renderNode.pivotY
            renderNode.clipToOutline = renderNode.clipToOutline
            renderNode.setClipToBounds(false)
            renderNode.alpha = renderNode.alpha
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                RenderNodeApi28.setAmbientShadowColor(renderNode, RenderNodeApi28.getAmbientShadowColor(renderNode))
                RenderNodeApi28.setSpotShadowColor(renderNode, RenderNodeApi28.getSpotShadowColor(renderNode))
            }

            // The display list is discarded here, so the zero bounds and the calls above leave no
            // recorded content on this node.
            RenderNodeDiscard.discardDisplayList(renderNode)

            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every instance starts unclipped, with layer type 0 (no offscreen layer, overlapping
        // rendering on), which matches the field defaults clipRequested=false and
        // compositingStrategy=0.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        block: GraphicsLayerBlock,
        drawBlock: DrawBlock
    ) {

        // For example, size 100x50 and outlineSize 120x40 give a 120x50 recording canvas; with
        // both still 0 the canvas is 0x0.
        val width = max((size shr 32).toInt(), (outlineSize shr 32).toInt())
        val height = max((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt())
        val canvas = renderNode.start(width, height)
        try {
            val targetCanvas = canvas as Canvas
            // The shared canvas wrapper is redirected to the node's recording canvas, so drawing
            // through drawContext while drawBlock runs lands in this layer; the inner finally
            // points it back even if drawBlock throws.
            val previousCanvas = drawContext.canvas.internalCanvas
            drawContext.canvas.internalCanvas = targetCanvas
            val layerCanvas = drawContext.canvas
            val layerSize = SizeConversions.toSize(size)
            // All five draw-state fields are saved before being overwritten, so the inner finally
            // can hand the owner's previous state back even if drawBlock throws.
            val previousDensity = owner.drawState.density
            val previousLayoutDirection = owner.drawState.layoutDirection
            val previousTarget = owner.drawState.canvas
            val previousSize = owner.drawState.size
            val previousLayer = owner.drawState.layer
            val state = owner.drawState
            state.density = density
            state.layoutDirection = layoutDirection
            state.canvas = layerCanvas
            state.size = layerSize
            state.layer = block
            // save() is matched by restore() in the finally, so a clip or transform left behind by
            // drawBlock does not leak into later drawing on the shared canvas.
            layerCanvas.save()
            try {
                drawBlock.invoke(owner)
            } finally {
                layerCanvas.restore()
                val restoredState = owner.drawState
                restoredState.density = previousDensity
                restoredState.layoutDirection = previousLayoutDirection
                restoredState.canvas = previousTarget
                restoredState.size = previousSize
                restoredState.layer = previousLayer
                drawContext.canvas.internalCanvas = previousCanvas
            }
        } finally {
            // end() runs in the outer finally, so the recording started by start() is always
            // closed, even when drawing fails.
            renderNode.end(canvas)
        }
    }

    /**
     * Draw the picture into the provided Android framework Canvas.
     */
    override fun draw(scope: DrawScope) {
        (scope.asAndroidCanvas() as DisplayListCanvas).drawRenderNode(renderNode)
    }

    /**
     * A camera distance applied to this layer. Defaults to 8.0f.
     */
    override var cameraDistance: Float = DefaultCameraDistance
        set(value) {
            field = value
            // The stored field keeps the value as the caller gave it; only the node receives the
            // negated value.
            renderNode.cameraDistance = -value
        }

    override fun setPosition(x: Int, y: Int, size: Long) {
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        // For example, x=10, y=20 and a packed size of 100x50 give node bounds (10, 20, 110, 70).
        renderNode.setLeftTopRightBottom(x, y, x + width, y + height)
        // Pivot recentring and storing the size are skipped when the size is unchanged; the bounds
        // above are updated on every call.
        if (!SizeUtils.isSame(this.size, size)) {
            if (usePivotCenter) {
                renderNode.pivotX = width / 2f
                renderNode.pivotY = height / 2f
            }
            this.size = size
        }
    }

    override fun setClip(clip: Boolean) {
        this.clipRequested = clip
        updateClip()
    }

    override fun setOutline(outline: Outline?, outlineSize: Long) {
        // The outline size is only stored here; it changes nothing until the next record() call.
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        this.hasOutline = outline != null
        updateClip()
    }

    fun updateClip() {
        // The clip goes to the outline when one is set, and to the bounds otherwise. For example,
        // clip=true with a null outline clips to bounds, and setting an outline later switches the
        // node to clipToOutline and turns clipToBounds off.
        val clipToBounds = clipRequested && !hasOutline
        val clipToOutline = clipRequested && hasOutline
        if (clipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline
            renderNode.clipToOutline = clipToOutline
        }
    }

    /**
     * Alpha value used for rendering this layer into its designation.
     */
    override var alpha: Float = 1f
        set(value) {
            field = value
            renderNode.alpha = value
        }

    /**
     * The multiplied horizontal scale applied to the contents of this layer.
     */
    override var scaleX: Float = 1f
        set(value) {
            field = value
            renderNode.scaleX = value
        }

    /**
     * The multiplied vertical scale applied to the contents of this layer.
     */
    override var scaleY: Float = 1f
        set(value) {
            field = value
            renderNode.scaleY = value
        }

    /**
     * The horizontal pixel offset relative to the initial left position for this layer.
     */
    override var translationX: Float = 0f
        set(value) {
            field = value
            renderNode.translationX = value
        }

    /**
     * The vertical pixel offset relative to the initial top position for this layer.
     */
    override var translationY: Float = 0f
        set(value) {
            field = value
            renderNode.translationY = value
        }

    /**
     * Sets the z position of the Layer used to render shadows and order elements in the view
     * hierarchy.
     */
    override var shadowElevation: Float = 0f
        set(value) {
            field = value
            renderNode.elevation = value
        }

    /**
     * Sets the color of the ambient shadow of the layer.
     */
    override var ambientShadowColor: Long = LayerUtils.unspecified()
        set(value) {
            // Below API 28 the assignment is dropped completely, so the getter keeps reporting the
            // previous value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeApi28.setAmbientShadowColor(renderNode, LayerUtils.toArgb(value))
            }
        }

    /**
     * Sets the color of the spot shadow from elevation.
     */
    override var spotShadowColor: Long = LayerUtils.unspecified()
        set(value) {
            // As with ambientShadowColor, the field changes only on API 28 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeApi28.setSpotShadowColor(renderNode, LayerUtils.toArgb(value))
            }
        }

    // Not supported by this layer: always null, assignments are ignored.
    override var clipPath: LayerPath?
        get() = null
        set(value) {}

    override var rotationZ: Float = 0f
        set(value) {
            field = value
            renderNode.rotation = value
        }

    /**
     * The degrees that the view is rotated around the horizontal axis through the pivot point.
     */
    override var rotationX: Float = 0f
        set(value) {
            field = value
            renderNode.rotationX = value
        }

    /**
     * The degrees that the view is rotated around the vertical axis through the pivot point.
     */
    override var rotationY: Float = 0f
        set(value) {
            field = value
            renderNode.rotationY = value
        }

    /**
     * Sets the pivot point; an unspecified pivot uses the center of the layer.
     */
    override fun setPivot(pivot: Long) {
        // The mask clears the sign bit of each 32-bit half before the comparison. A match selects
        // centre pivoting, which for a 200x100 layer gives a pivot of (100, 50), and setPosition()
        // keeps it centred as the size changes.
        if ((pivot and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            usePivotCenter = true
            renderNode.pivotX = (size shr 32).toInt() / 2f
            renderNode.pivotY = (size and 0xffffffffL).toInt() / 2f
        } else {
            usePivotCenter = false
            // Any other value is read as two Float bit patterns, with x in the high half and y in
            // the low half.
            renderNode.pivotX = Float.fromBits((pivot shr 32).toInt())
            renderNode.pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        }
    }

    /**
     * Determines the blend mode used to draw the contents of this layer.
     */
    override var blendMode: Int = 3
        set(value) {
            // Setting the blend mode it already has does nothing, so no Paint is created and the
            // layer type is not reapplied.
            if (!LayerUtils.isEqual(field, value)) {
                field = value
                if (layerPaint == null) {
                    layerPaint = Paint()
                }
                // The xfermode is changed on the existing Paint, but updateLayerProperties() still
                // has to run, because applyLayerType() is where the paint is handed to the node.
                layerPaint?.xfermode = PorterDuffXfermode(LayerUtils.toPorterDuffMode(value))
                updateLayerProperties()
            }
        }

    /**
     * Configures the compositing strategy for this layer.
     */
    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            updateLayerProperties()
        }

    override fun discardDisplayList() {
        RenderNodeDiscard.discardDisplayList(renderNode)
    }

    override val isValid: Boolean
        get() = renderNode.isValid

    override fun refreshCompositing() {
        updateLayerProperties()
    }

    fun updateLayerProperties() {
        // Strategy 1 or a blend mode other than 3 needs an offscreen layer.
        val usePaint = (CompositingUtils.matches(compositingStrategy, 1) ||
                !LayerUtils.isEqual(blendMode, 3))
        // For example, strategy 0 with blend mode 3 ends in applyLayerType(0); strategy 0 with any
        // other blend mode forces type 1 so that the paint's xfermode applies through an offscreen
        // layer.
        if (usePaint) {
            applyLayerType(1)
        } else {
            applyLayerType(compositingStrategy)
        }
    }

    fun applyLayerType(
        layerType: Int
    ) {
        // Type 1 gives a hardware layer; type 2 gives no layer and turns overlapping rendering
        // off; every other value gives no layer with overlapping rendering on. All three paths
        // pass the current layerPaint, which may be null.
        if (CompositingUtils.matches(layerType, 1)) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(true)
        } else if (CompositingUtils.matches(layerType, 2)) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(true)
        }

    }


    /**
     * Returns the render node's current transform, reusing a cached [Matrix].
     */
    override fun calculateMatrix(): Matrix {
        var value = this.matrix
        if (value == null) {
            value = Matrix()
            this.matrix = value
        }
        // The node writes its current transform into the cached instance, so a Matrix returned
        // earlier is overwritten by the next call.
        renderNode.getMatrix(value)
        return value
    }


    companion object {
        private const val DefaultCameraDistance = 8.0f
        /**
         * Shared by every instance; starts true and becomes false for good after the first
         * constructor runs.
         */
        private val sInitialized = AtomicBoolean(true)
    }
}
