/* Stand-in for the Compose runtime's Saver: e saves (holder, value) to a saveable value, f restores it. */
package D

class e0_2(@JvmField val e: (Any?, Any?) -> Any?, @JvmField val f: (Any?) -> Any?)
