/* Stand-in for the group under construction in Compose's ImageVector.Builder, under the name the code uses. */
package e0;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public List a;
    public ArrayList b;
}
