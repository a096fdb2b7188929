package androidx.databinding;

/**
 * The component that DataBindingUtil hands to the binding classes. The app declares no binding
 * adapters with instance methods, so the component has no getters.
 */
public interface DataBindingComponent {
}
