// Stand-in for the data-binding runtime v2 (android.databinding), which no registry here serves: only the members the app's generated bindings call.
package android.databinding;

/** The binding adapters' component; the app declares none. */
public interface DataBindingComponent {
}
