/*
 * Creates ViewModels from a class-to-Provider map. An exact key is used first, then the first
 * entry whose key is a subclass of the requested class. If neither exists, it throws
 * IllegalArgumentException.
 */
package app.injection.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: MapCreator) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator: Provider<ViewModel> =
            creators[modelClass] ?: creators.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")

        return try {
            creator.get() as T
        } catch (throwable: Exception) {
            // Exceptions from the provider are rethrown wrapped in RuntimeException.
            throw RuntimeException(throwable)
        }
    }
}

typealias MapCreator = MutableMap<Class<out ViewModel>, Provider<ViewModel>>
