/*
 * Assembles a PostDataSourceFactory from a FilterManager, a NoticeboardRepository and a
 * NoticeboardItemFactory, each taken from its own provider when get() runs. The constructor stores
 * only the providers, so resolution waits until an instance is requested.
 */
package app.di.providers;

import app.noticeboard.NoticeboardItemFactory;
import app.noticeboard.NoticeboardRepository;
import app.noticeboard.PostDataSourceFactory;
import connect.filter.FilterManager;

import java.util.Objects;

import javax.inject.Provider;

public final class FilterItemFactory implements Provider {
   public final AppModule module;
   public final Provider<FilterManager> filterManagerProvider;
   public final Provider<NoticeboardRepository> listRepoProvider;
   public final Provider<NoticeboardItemFactory> itemFactoryProvider;

   public FilterItemFactory(AppModule module, Provider<FilterManager> filterManagerProvider, Provider<NoticeboardRepository> listRepoProvider, Provider<NoticeboardItemFactory> itemFactoryProvider) {
      this.module = module;
      this.filterManagerProvider = filterManagerProvider;
      this.listRepoProvider = listRepoProvider;
      this.itemFactoryProvider = itemFactoryProvider;
   }

   @Override
   public Object get() {
      FilterManager filterManager = this.filterManagerProvider.get();
      NoticeboardRepository repo = this.listRepoProvider.get();
      NoticeboardItemFactory itemFactory = this.itemFactoryProvider.get();
      // Runs after the three provider calls, so a null module is reported only once those
      // dependencies have been fetched; the module itself is not used.
      Objects.requireNonNull(this.module);
      return new PostDataSourceFactory(filterManager, repo, itemFactory);
   }
}
