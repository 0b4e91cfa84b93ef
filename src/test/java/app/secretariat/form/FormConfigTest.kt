package app.secretariat.form

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.form.delegate.TextItemDelegate
import app.form.field.MessageResIdProvider
import app.form.field.ValidationRule
import app.form.field.Validator
import app.form.model.ErrorRule
import app.form.model.TextFieldItem
import app.form.adapter.text.TextItemViewHolder
import app.secretariat.ui.keyboard.OnDoneListener
import com.weldalor.seven.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormConfigTest {
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }

    @Test
    fun typedTextReachesTheFieldAndTheFormIsValidOnlyWhenEveryRulePasses() {
        val builder = TextFieldItem.Builder("Card number")
        // ErrorRule is a raw ValidationRule, as the payment form's rules are.
        @Suppress("UNCHECKED_CAST")
        builder.rules.add(
            ErrorRule(builder, Validator<String> { it != null && it.length == 16 },
                MessageResIdProvider { R.string.server_error_header }) as ValidationRule<String>
        )
        val field = TextFieldItem(builder)
        val form = FormConfig(listOf(FormSection(listOf(field))))
        val delegate = TextItemDelegate({ context.getString(it) }, OnDoneListener { })
        val row = delegate.b(FrameLayout(context)) as TextItemViewHolder
        delegate.c(field, row)

        row.inputField.inputEditText.setText("4111")
        assertEquals("4111", field.valueHolder.value)
        assertFalse(form.validate())
        assertEquals(context.getString(R.string.server_error_header), row.inputField.error.toString())

        row.inputField.inputEditText.setText("4111111111111111")
        assertTrue(form.validate())
    }
}
