package androidx.databinding;

/** The binding component the build generates; the app's binding adapters are all static, so it has no getters */
public interface DataBindingComponent {
}
