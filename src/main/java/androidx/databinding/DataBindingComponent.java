// Written by hand in the form data binding's compiler generates (the component interface the
// bindings take); this build runs no data binding compiler.
package androidx.databinding;

public interface DataBindingComponent {
}
