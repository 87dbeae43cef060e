/* Where a Column or Row puts each child: a maps each measurable to its offset (x high 32 bits, y low). */
package r

class n_2(@JvmField val a: Map<Any, Long>)
