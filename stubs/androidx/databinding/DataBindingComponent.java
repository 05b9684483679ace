// Stand-in for the data binding compiler's DataBindingComponent (generated for each app; the
// compiler is not served). The app declares no binding adapters of its own, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
