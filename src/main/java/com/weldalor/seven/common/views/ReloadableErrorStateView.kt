/*
 * Shows an error panel with an image, a title, supporting text and a reload button, filled from
 * XML attributes or fallback strings when the view is built. The constructor fetches the analytics
 * manager, reads the attributes, inflates the layout into itself, then passes each value through
 * the public setters, which callers can use later to change the content. Outside the layout editor
 * the view starts hidden, so callers must make it visible. setOnReloadListener wires the button so
 * that each tap is tracked before the caller's callback runs.
 */
package com.weldalor.seven.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.AnalyticsManager
import app.di.component.AppComponentImpl
import app.extensions.setOnClickAction
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController

@Suppress("RestrictedApi")
class ReloadableErrorStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, R.attr.reloadableErrorStateStyle) {

    lateinit var analyticsManager: AnalyticsManager

    init {
        // The app component is cast to AppComponentImpl, so building the view throws
        // ClassCastException if it is any other implementation.
        analyticsManager =
            (OnboardingHousePreferencesViewController.DefaultImpls.getAppComponent() as AppComponentImpl)
                .analyticsManagerProvider.get()

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ReloadableErrorStateView)
        val imageResId =
            styledAttrs.getResourceId(
                0,
                R.drawable.icon_no_network_detected
            )
        // Each text falls back to a server-error string when the XML leaves that attribute unset.
        val title = styledAttrs.getString(R.styleable.ReloadableErrorStateView_title)
            ?: context.getString(R.string.server_error_header)
        val supporting = styledAttrs.getString(R.styleable.ReloadableErrorStateView_subtitle)
            ?: context.getString(R.string.server_error_supporting)
        val buttonText = styledAttrs.getString(R.styleable.ReloadableErrorStateView_buttonText)
            ?: context.getString(R.string.server_error_reload_cta)
        // The TypedArray is recycled only after every value is read, and must not be used after
        // this.
        styledAttrs.recycle()

        // Inflation has to come before the setter calls below, because each setter finds its child
        // by id inside the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.reloadable_error_state_layout, this)

        // The view is hidden at runtime but visible in the layout editor, so previews show the
        // content.
        visibility = if (isInEditMode) View.VISIBLE else View.GONE
        setImageResource(imageResId)
        setTitle(title)
        setSubtitle(supporting)
        setButtonText(buttonText)
    }

    /**
     * The analytics event is sent each time the reload button is tapped.
     */
    fun setOnReloadListener(onNext: (View) -> Unit) {
        val reloadButton = findViewById<Button>(R.id.reload_button)
        reloadButton.setOnClickAction { view ->
            analyticsManager.trackEvent(AnalyticsManager.AnalyticsEvent.DidTapTryAgainCTAOffline)
            onNext(view)
        }
    }

    fun setButtonText(text: String?) {
        val reloadButton = findViewById<Button>(R.id.reload_button)
        reloadButton.text = text
    }

    fun setImageResource(resId: Int) {
        val title = findViewById<ImageView>(R.id.wrench_image)
        title.setImageResource(resId)
    }

    fun setSubtitle(text: String?) {
        val supporting = findViewById<TextView>(R.id.supporting)
        supporting.text = text
    }

    fun setTitle(text: String?) {
        val title = findViewById<TextView>(R.id.title)
        title.text = text
    }
}
