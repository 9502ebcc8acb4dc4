// Stand-in for the androidx.databinding runtime (not served by any registry): only the members this tree calls.
package androidx.databinding;

/**
 * Per-app component type passed to the bindings; this app has no instance binding adapters, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
