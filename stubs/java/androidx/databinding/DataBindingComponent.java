/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler writes
 * with a getter per instance binding adapter (the runtime is not served). The app's layouts use no
 * instance binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
