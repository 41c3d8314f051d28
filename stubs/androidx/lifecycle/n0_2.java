package androidx.lifecycle;

/** Forwarder for the R8-merged LifecycleOwnerKt, ViewModelKt, ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner members. */
public final class n0_2 {
    private n0_2() {
    }

    /** ViewTreeLifecycleOwner.get */
    public static LifecycleOwner d(android.view.View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** ViewTreeViewModelStoreOwner.get */
    public static ViewModelStoreOwner e(android.view.View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** LifecycleOwnerKt.getLifecycleScope */
    public static kotlinx.coroutines.CoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModelKt.getViewModelScope */
    public static kotlinx.coroutines.CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** ViewTreeLifecycleOwner.set */
    public static void j(android.view.View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
