/* Stand-in for the Shizuku server's binder interface under the short name the code uses. */
package X1;

import android.os.Bundle;
import android.os.RemoteException;

public interface a_2 {
    /** Asks the user for the permission; the answer reaches the result listeners with requestCode. */
    void d(int requestCode) throws RemoteException;

    /** Adds (starts, or reuses) the user service that args describe and connects record's connections to it. */
    void a(Y1.i_2 record, Bundle args) throws RemoteException;
}
