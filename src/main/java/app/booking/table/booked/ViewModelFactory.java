/*
 * Builds a BookedTableDetailsViewModel from a string and a flag given at creation time, plus a
 * value from each dependency provider.
 */
package app.booking.table.booked;

public final class ViewModelFactory implements BookedTableDetailsViewModel.ViewModelFactory {
    public final ViewModelDependencies dependencies;

    public ViewModelFactory(ViewModelDependencies viewModelDependencies) {
        this.dependencies = viewModelDependencies;
    }

    @Override
    public BookedTableDetailsViewModel create(String str, boolean z) {
        ViewModelDependencies viewModelDependencies = this.dependencies;
        // Arguments follow the view model constructor's order, with str and z placed between the
        // preferences repository and the analytics manager.
        return new BookedTableDetailsViewModel(viewModelDependencies.tableRepository.get(), viewModelDependencies.venueRepository.get(), viewModelDependencies.userRepository.get(), str, z, viewModelDependencies.analyticsTracker.get(), viewModelDependencies.dispatcher.get());
    }
}
