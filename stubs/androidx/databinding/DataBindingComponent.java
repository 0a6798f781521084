package androidx.databinding;

/** Stand-in for the databinding runtime's component interface (not served). */
public interface DataBindingComponent {
}
