/* Stand-in for Kotlin's Ref.ObjectRef under the name the code uses: e is the element. */
package G1;

public final class s_2 {
    public Object e;
}
