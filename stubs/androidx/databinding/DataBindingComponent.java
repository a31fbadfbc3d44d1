// Stand-in for the androidx data-binding runtime: the component type the bindings pass around (no adapters here).
package androidx.databinding;

public interface DataBindingComponent {
}
