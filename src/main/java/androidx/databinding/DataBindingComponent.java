package androidx.databinding;

/**
 * The component interface that the Android build generates in an app for its binding adapters.
 * This app's layouts use no instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
