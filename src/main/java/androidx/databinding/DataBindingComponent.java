package androidx.databinding;

/**
 * The app's binding-adapter component (data binding generates it per app; no binding adapter of the app
 * needs an instance, so it declares no getters).
 */
public interface DataBindingComponent {
}
