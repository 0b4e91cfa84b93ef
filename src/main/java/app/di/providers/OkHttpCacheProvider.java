/*
 * Creates an OkHttp disk cache in the app's cache storage and returns it, or returns null when
 * creating it throws, so callers can receive null instead of a cache.
 */
package app.di.providers;

import android.content.Context;

import java.io.File;
import java.util.Objects;

import javax.inject.Provider;

import app.cache.interceptor.BaseCacheInterceptor;
import okhttp3.Cache;

public final class OkHttpCacheProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public OkHttpCacheProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    BaseCacheInterceptor cacheHelper = BaseCacheInterceptor.INSTANCE;
    Cache cache;
    try {
      // Prefer external cache storage, fall back to the internal cache directory.
      File cacheDir = context.getExternalCacheDir();
      // getExternalCacheDir returns null when shared storage is unavailable, and in that case the
      // cache falls back to the internal cache directory.
      if (cacheDir == null) {
        cacheDir = context.getCacheDir();
      }
      // The size limit is given in bytes: 10485760 = 10 × 1024 × 1024, which is a 10 MiB cap.
      cache = new Cache(cacheDir, 10485760L);
    } catch (Exception exception) {
      String error = "Error creating OkHttp cache: " + exception.getMessage();
      cache = null;
    }
    return cache;
  }
}
