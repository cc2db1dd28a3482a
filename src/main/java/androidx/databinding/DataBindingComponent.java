package androidx.databinding;

/**
 * The app's binding component, as the data binding compiler generates it: it lists a getter for
 * each class whose binding adapters are instance methods. Every binding adapter of the app
 * (com.yz.base.view.BindingAdapters) is static, so it has none.
 */
public interface DataBindingComponent {
}
