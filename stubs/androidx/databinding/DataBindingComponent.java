/*
 * Stand-in for the AndroidX data-binding runtime (no registry serves it): DataBindingComponent.
 * The app declares no binding adapters of its own, so the component carries no members.
 */
package androidx.databinding;

/** Passed to each generated binding; holds the app's binding adapters (none here). */
public interface DataBindingComponent {
}
