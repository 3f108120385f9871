package androidx.databinding;

/**
 * The binding component that the data binding compiler generates for the app. No binding adapter
 * of the app needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
