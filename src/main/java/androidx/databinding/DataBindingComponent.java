package androidx.databinding;

/**
 * The component type the data-binding runtime refers to. The app's binding adapters are all
 * static, so it declares nothing.
 */
public interface DataBindingComponent {
}
