/* Stand-in for Shizuku's user-service arguments: version, debuggable, component, process-name suffix. */
package Y1;

import android.content.ComponentName;
import android.os.Bundle;

public final class f_2 {
    public int a = 1;
    public boolean b;
    public ComponentName c;
    public String d;

    public f_2(ComponentName component) {
        this.c = component;
    }

    /** Packs the arguments into the Bundle the server reads. */
    public static Bundle a(f_2 args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("component", args.c);
        bundle.putInt("version", args.a);
        bundle.putBoolean("debuggable", args.b);
        bundle.putString("suffix", args.d);
        return bundle;
    }
}
