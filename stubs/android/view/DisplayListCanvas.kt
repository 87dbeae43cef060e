/* Stand-in for the platform's API-28 android.view.DisplayListCanvas (absent from SDK 35): a hardware-accelerated canvas that records into a Picture; drawRenderNode replays a node. */
package android.view

import android.graphics.Canvas
import android.graphics.Picture

class DisplayListCanvas internal constructor(private val picture: Picture, width: Int, height: Int) : Canvas() {
  init {
    // Canvas() allocates nothing for a hardware-accelerated canvas: draw on the picture's recorder.
    mNativeCanvasWrapper = picture.beginRecording(width, height).nativeCanvasWrapper
  }

  internal fun end(): Picture {
    picture.endRecording()
    mNativeCanvasWrapper = 0
    return picture
  }

  override fun isHardwareAccelerated() = true

  fun drawRenderNode(node: RenderNode) = node.replay(this)
}
