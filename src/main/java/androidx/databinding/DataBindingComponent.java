package androidx.databinding;

/**
 * The binding component the data-binding compiler writes in a Gradle build. The app's layouts use no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
