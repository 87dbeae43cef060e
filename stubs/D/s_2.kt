/* Stand-in for the Compose runtime's Composer: a group tree with slots, nodes applied through an Applier, composition locals and restart scopes. */
package D

import kotlin.coroutines.CoroutineContext

/** One group: its remembered slots, child groups, and for node groups the node. */
class Group(@JvmField val key: Int, @JvmField val parent: Group?, @JvmField val hash: Long, @JvmField val isNode: Boolean) {
  @JvmField val slots = ArrayList<Any?>()
  @JvmField val kids = ArrayList<Group>()
  @JvmField var node: Any? = null
  /** Nodes this group puts into its nearest enclosing node. */
  @JvmField var nodes = 0
  @JvmField var scope: x_2? = null
}

private class Frame(val g: Group, val ins: Boolean, var nodeIndex: Int, val locals: v0_2, val pInvalid: Boolean) {
  val nodeStart = nodeIndex
  var slot = 0
  var kid = 0
}

class s_2(private val comp: Composition) {
  /** True while inserting new groups. */
  @JvmField var S = false
  /** Compound key hash of the current position. */
  @JvmField var T = 0L
  @JvmField val M = E.ChangeListWriter()
  private val stack = ArrayList<Frame>()
  private val scopes = ArrayList<x_2>()
  private var locals = v0_2.EMPTY
  private var pInvalid = false
  private val cur get() = stack[stack.size - 1]
  private val applier get() = comp.applier

  /** Next slot of the current group, or m_2.a when it holds nothing yet. */
  fun K(): Any? {
    val f = cur
    val s = f.g.slots
    if (f.slot < s.size) return s[f.slot++]
    s.add(m_2.a); f.slot++
    return m_2.a
  }

  /** Stores v in the slot K() just returned. */
  fun e0(v: Any?) {
    val old = put(v)
    if (old === v) return
    if (old is RememberObserver) comp.forgetting.add(old)
    if (v is RememberObserver) comp.remembering.add(v)
  }

  private fun put(v: Any?): Any? { val f = cur; return f.g.slots.set(f.slot - 1, v) }

  /** changed (equality). */
  fun e(v: Any?): Boolean = (K() != v).also { if (it) put(v) }
  /** changedInstance (identity). */
  fun g(v: Any?): Boolean = (K() !== v).also { if (it) put(v) }
  fun c(v: Int): Boolean = e(v)

  /** Replaceable group start; o(false) ends it. */
  fun V(key: Int) { start(key, false) }

  /** Ends the current group; o(true) ends a node group. */
  fun o(isNode: Boolean) = end()

  /** startRestartGroup: a group with a restart scope; end it with u(). */
  fun Y(key: Int): s_2 {
    val g = start(key, false)
    val s = g.scope ?: x_2(g, comp).also { g.scope = it }
    s.forced = S || s.invalid
    s.invalid = false
    s.locals = locals
    scopes.add(s)
    return this
  }

  /** endRestartGroup: returns the scope, whose a(lambda) sets how it re-runs. */
  fun u(): x_2 {
    val s = scopes.removeAt(scopes.size - 1)
    end()
    return s
  }

  /** Node group start; then j(factory) when S, else h0(); o(true) ends it. */
  fun X() { start(NODE, true) }

  fun j(factory: () -> Any?) {
    val n = factory.invoke()!!
    cur.g.node = n
    applier.insert(stack[stack.size - 2].nodeIndex, n)
    applier.down(n)
  }

  fun h0() = applier.down(cur.g.node!!)

  internal fun node(): Any = applier.current

  /** Whether the current restart scope may skip. */
  fun z(): Boolean = !S && !pInvalid && scopes.lastOrNull()?.forced != true

  /** Skips to the end of the current group, keeping its content. */
  fun Q() {
    val f = cur
    while (f.kid < f.g.kids.size) f.nodeIndex += f.g.kids[f.kid++].nodes
    f.slot = f.g.slots.size
  }

  fun k(): v0_2 = locals

  fun i(local: e1): Any? = locals.get(local)

  /** CompositionLocalProvider start: provides values[i] for keys[i] until endProviders(). */
  fun startProviders(keys: Array<out e1>, values: Array<out Any?>) {
    start(PROVIDER, false)
    val m = locals.plus(keys, values)
    val old = K()
    if (old is v0_2 && old == m) { locals = old; return }
    put(m)
    locals = m
    if (!S) pInvalid = true
  }

  fun endProviders() = end()

  /** The recomposer's coroutine context for effects (LaunchedEffect-like work). */
  fun effectContext(): CoroutineContext = comp.parent.effectContext

  internal val scope: x_2? get() = scopes.lastOrNull()

  private fun start(key: Int, isNode: Boolean): Group {
    val f = cur
    val kids = f.g.kids
    var g: Group? = null
    if (!f.ins) {
      var i = f.kid
      while (i < kids.size && kids[i].key != key) i++
      if (i < kids.size) {
        repeat(i - f.kid) { drop(f) }
        g = kids[f.kid]
      }
    }
    val ins = f.ins || g == null
    if (g == null) g = Group(key, f.g, T, isNode).also { kids.add(f.kid, it) }
    f.kid++
    T = java.lang.Long.rotateLeft(T, 3) xor key.toLong()
    stack.add(Frame(g, ins, if (isNode) 0 else f.nodeIndex, locals, pInvalid))
    S = ins
    return g
  }

  private fun drop(f: Frame) {
    val g = f.g.kids.removeAt(f.kid)
    if (g.nodes > 0) applier.remove(f.nodeIndex, g.nodes)
    comp.discard(g)
  }

  private fun end() {
    val f = stack.removeAt(stack.size - 1)
    val g = f.g
    while (g.kids.size > f.kid) drop(f)
    while (g.slots.size > f.slot) (g.slots.removeAt(g.slots.size - 1) as? RememberObserver)?.let { comp.forgetting.add(it) }
    if (g.isNode) applier.up()
    g.nodes = if (g.isNode) 1 else f.nodeIndex - f.nodeStart
    locals = f.locals
    pInvalid = f.pInvalid
    T = g.hash
    if (stack.isNotEmpty()) { cur.nodeIndex += g.nodes; S = cur.ins }
  }

  private inline fun composing(body: () -> Unit) {
    val prev = current
    current = this
    try { body() } finally { current = prev; stack.clear(); scopes.clear() }
  }

  /** Composes content from the root group. */
  internal fun composeRoot(root: Group, content: (Any?, Any?) -> Any?) = composing {
    T = 0; locals = v0_2.EMPTY; pInvalid = false; S = false
    val f = Frame(root, false, 0, locals, false)
    stack.add(f)
    content(this, 1)
    while (root.kids.size > f.kid) drop(f)
  }

  /** Re-runs one restart scope in place through its update lambda. */
  internal fun recompose(s: x_2) = composing {
    val g = s.group
    val p0 = g.parent!!
    var idx = 0
    var c = g
    var p = p0
    while (true) {
      for (k in p.kids) { if (k === c) break; idx += k.nodes }
      if (p.isNode || p.parent == null) break
      c = p; p = p.parent!!
    }
    if (p.isNode) applier.down(p.node!!)
    val old = g.nodes
    T = g.hash; locals = s.locals; pInvalid = false; S = false
    stack.add(Frame(p0, false, idx, locals, false).also { it.kid = p0.kids.indexOf(g) })
    s.update!!(this, 1)
    if (p.isNode) applier.up()
    var q = p0
    while (q !== p) { q.nodes += g.nodes - old; q = q.parent!! }
  }

  companion object {
    private const val NODE = 125
    private const val PROVIDER = 201
    private var current: s_2? = null

    /** The restart scope a state read is recorded against, when composing. */
    @JvmStatic internal fun readingScope(): x_2? = current?.scope
  }
}
