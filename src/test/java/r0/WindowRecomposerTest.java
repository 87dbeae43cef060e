/*
 * Robolectric tests of the recomposer obtained for a root view through N0_2.d. The root carries a
 * hand-made lifecycle owner under the view-tree lifecycle tag. The tests follow the recomposer's
 * state through lifecycle create and destroy and check that its lifecycle observer is removed.
 * They also check that the recomposer is kept under a view tag until cancelled, and that changes
 * to the animator duration setting reach the scale held in its effect context. idle runs the main
 * looper's queued work, since shutdown, tag clearing and scale updates land there.
 */
package r0;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import D.K0_2;
import D.RecomposerState;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.u_2;
import com.garnofen.batteryhealth.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowRecomposerTest {
    /**
     * The view tag key under which the recomposer is expected to be stored on the root.
     */
    private static final int COMPOSITION_CONTEXT = 2131034154;

    /**
     * A minimal lifecycle owner whose registry only moves when a test sends it events.
     */
    private static final class Owner implements u_2 {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public LifecycleRegistry a() {
            return lifecycle;
        }
    }

    private final Owner owner = new Owner();
    private Context context;
    private View root;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        root = new View(context);
        // The recomposer looks up its lifecycle through this tag, so it must be set before N0_2.d
        // is called.
        root.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void recomposeLoopRunsFromLifecycleCreateAndRemovesItsObserverWhenItEnds() {
        K0_2 recomposer = N0_2.d(root);
        // Before ON_CREATE the recomposer is Inactive, yet it has already registered one observer
        // on the lifecycle.
        assertEquals(RecomposerState.Inactive, recomposer.u.getValue());
        assertEquals(1, owner.lifecycle.getObserverCount());

        owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        // ON_CREATE alone brings the recomposer to Idle, with no looper idling needed.
        assertEquals(RecomposerState.Idle, recomposer.u.getValue());

        owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        idle();
        // Shutdown completes only after the looper runs, and the observer count then drops back to
        // 0.
        assertEquals(RecomposerState.ShutDown, recomposer.u.getValue());
        assertEquals(0, owner.lifecycle.getObserverCount());
    }

    @Test
    public void tagIsClearedWhenTheRecomposerShutsDown() {
        K0_2 recomposer = N0_2.d(root);
        assertSame(recomposer, root.getTag(COMPOSITION_CONTEXT));
        idle();
        // The tag is set at once and survives idling while the recomposer is still alive.
        assertSame(recomposer, root.getTag(COMPOSITION_CONTEXT));

        recomposer.cancel();
        idle();
        // Cancelling does not clear the tag by itself; the tag is gone only after the looper runs.
        assertNull(root.getTag(COMPOSITION_CONTEXT));
    }

    @Test
    public void animatorScaleChangesReachTheWindowsScale() {
        // The setting is written before the recomposer exists, so its first scale reading should
        // be 2.
        Settings.Global.putFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 2f);
        K0_2 recomposer = N0_2.d(root);
        owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        idle();
        r0_2 scale = recomposer.effectContext.get(r0_2.Key);
        assertEquals(2f, scale.getScaleFactor(), 0f);

        Settings.Global.putFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0.5f);
        // The new value is announced through notifyChange on the setting's URI. After idling, the
        // same scale object reads 0.5.
        context.getContentResolver().notifyChange(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), null);
        idle();
        assertEquals(0.5f, scale.getScaleFactor(), 0f);
    }
}
