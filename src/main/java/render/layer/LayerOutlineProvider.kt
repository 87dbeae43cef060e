/*
 * Supplies a view's outline to the framework according to the mode: mode 0 copies a stored outline
 * from a LayerView.
 */
package render.layer

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import platform.LayerOutlines

class LayerOutlineProvider(
    val mode: Int
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (mode) {
            0 -> {
                // Views that are not a LayerView, or that have a null layerOutline, leave the
                // outline exactly as the framework passed it in.
                if (view is LayerView) {
                    view.layerOutline?.let {
                        outline.set(it)
                    }
                }
            }
            else -> {
                LayerOutlines.resolve(view)
                // This mode always ends with a NullPointerException.
                throw NullPointerException()
            }
        }
    }
}
