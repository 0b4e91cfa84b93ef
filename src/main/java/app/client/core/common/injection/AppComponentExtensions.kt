package app.client.core.common.injection

import androidx.fragment.app.Fragment
import app.di.component.InjectionComponent
import com.weldalor.seven.App

/** The app's object graph, as a fragment reaches it. */
fun Fragment.appComponent(): InjectionComponent = App.appComponent
