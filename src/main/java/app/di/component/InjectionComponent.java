package app.di.component;

/**
 * Marker type for the injection component.
 */
public interface InjectionComponent {
}
