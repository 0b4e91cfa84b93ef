package app.base2;

// Empty marker interface
public interface ViewModelMarker {
}
