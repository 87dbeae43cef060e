/* Stand-in for Compose's outline lookup of a layer view: a LayerView's stored outline. */
package platform

object LayerOutlines {
  fun resolve(view: android.view.View): android.graphics.Outline? = (view as? render.layer.LayerView)?.layerOutline
}
