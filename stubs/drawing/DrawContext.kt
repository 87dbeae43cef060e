/* Stand-in for Compose's DrawContext as coordinators pass it down (graphics.DrawContext is the owner's one). */
package drawing

open class DrawContext
