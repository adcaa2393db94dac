package androidx.databinding;

/**
 * The app declares no instance binding adapters, so the component has no getters. Bindings take it
 * only to pass it on to mapBindings and included layouts.
 */
public interface DataBindingComponent {
}
