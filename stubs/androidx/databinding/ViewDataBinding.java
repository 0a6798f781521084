package androidx.databinding;

/** Stand-in for the databinding runtime's binding base (not served); no layout uses databinding. */
public abstract class ViewDataBinding {
}
