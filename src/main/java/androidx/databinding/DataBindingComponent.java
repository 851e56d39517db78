package androidx.databinding;

/**
 * Empty, because every binding adapter in this build is static and needs no instance.
 */
public interface DataBindingComponent {
}
