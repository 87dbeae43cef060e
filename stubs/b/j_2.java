/* Stand-in for AndroidX's ComponentActivity under the name the code uses: lifecycle events from its callbacks, a view-model store, a saved-state registry. */
package b;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateRegistry;
import androidx.lifecycle.SavedStateRegistryOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.u_2;

public class j_2 extends Activity implements u_2, ViewModelStoreOwner, SavedStateRegistryOwner {
    private static final String SAVED = "saved-state-registry";
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final SavedStateRegistry savedState = new SavedStateRegistry();
    private ViewModelStore viewModels;

    @Override
    public LifecycleRegistry a() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Unlike AndroidX's ComponentActivity, which throws an IllegalStateException when the
        // view-model store is requested before the activity is attached to its Application, this
        // stub makes or restores a store whenever it is asked.
        if (viewModels == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModels = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModels;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedState;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        savedState.restore(bundle == null ? null : bundle.getBundle(SAVED));
        super.onCreate(bundle);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
        if (viewModels != null && !isChangingConfigurations()) {
            viewModels.clear();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(SAVED, savedState.save());
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModels;
    }
}
