/* Stand-in for Kotlin's Result.throwOnFailure under the name the code uses (Kotlin code can't call the stdlib's own); E: the view-tree saved-state registry owner lookup. */
package W;

public final class v_2 {
    private v_2() {
    }

    public static androidx.lifecycle.SavedStateRegistryOwner E(android.view.View view) {
        return (androidx.lifecycle.SavedStateRegistryOwner) androidx.lifecycle.O_2.find(view, com.garnofen.batteryhealth.R.id.view_tree_saved_state_registry_owner);
    }

    /** Rethrows the exception of a failed result that Kotlin's continuations pass on. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
