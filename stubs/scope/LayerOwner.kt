/* Stand-in for Compose's draw scope that a layer's draw block runs in: drawState holds the density, direction, canvas, size and layer it sees. */
package scope

class LayerOwner {
  @JvmField val drawState = DrawState()
}

class DrawState {
  var density = unit.Density.DEFAULT
  var layoutDirection = unit.LayoutDirection.Ltr
  var canvas = graphics.Canvas()
  var size = 0L
  var layer: render.layer.GraphicsLayerBlock? = null
}
