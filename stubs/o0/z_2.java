/* Stand-in for Compose's Measurable under the name the code uses. */
package o0;

public interface z_2 {
    measuring.Placeable measure(long constraints);

    Object getParentData();
}
