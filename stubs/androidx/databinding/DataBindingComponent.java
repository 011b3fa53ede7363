/* Stand-in for the data-binding runtime's DataBindingComponent (the binding classes pass it on). */
package androidx.databinding;

public interface DataBindingComponent {
}
