/* Stand-in for AndroidX's LifecycleOwner under the name the code uses: a() is its lifecycle. */
package androidx.lifecycle

interface u_2 {
  fun a(): LifecycleRegistry
}
