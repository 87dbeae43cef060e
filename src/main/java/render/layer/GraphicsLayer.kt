/* A node's graphics layer: its properties, recording of its content and drawing into a canvas (RenderNodeLayer). */
package render.layer

import android.graphics.Matrix
import android.graphics.Outline
import callback.DrawBlock
import graphics.DrawScope
import graphics.LayerPath
import unit.Density
import unit.LayoutDirection

interface GraphicsLayer {
  /**
   * Recording receives both the layer settings and the draw block, together with the density and
   * layout direction.
   */
  fun record(density: Density, layoutDirection: LayoutDirection, block: GraphicsLayerBlock, drawBlock: DrawBlock)
  fun draw(scope: DrawScope)
  fun setPosition(x: Int, y: Int, size: Long)
  fun setClip(clip: Boolean)
  /**
   * A null outline is what GraphicsLayerBlock.outline returns when there are no corners and no
   * elevation.
   */
  fun setOutline(outline: Outline?, outlineSize: Long)
  fun setPivot(pivot: Long)
  fun discardDisplayList()
  fun refreshCompositing()
  fun calculateMatrix(): Matrix
  val isValid: Boolean
  var cameraDistance: Float
  var alpha: Float
  var scaleX: Float
  var scaleY: Float
  var translationX: Float
  var translationY: Float
  var shadowElevation: Float
  /**
   * Shadow colours here are Long values; RenderNodeApi28 takes and returns Int.
   */
  var ambientShadowColor: Long
  var spotShadowColor: Long
  /**
   * GraphicsLayerBlock.invoke sets only alpha, setClip and shadowElevation; the other properties
   * keep whatever was set before.
   */
  var clipPath: LayerPath?
  var rotationZ: Float
  var rotationX: Float
  var rotationY: Float
  var blendMode: Int
  var compositingStrategy: Int
}
