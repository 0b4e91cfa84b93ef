/*
 * Fills the activity's content view with TableAvailabilityFragment, which runs the table search;
 * other screens get here through createIntent.
 */
package com.weldalor.seven.book.table

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.book.table.restaurant.TableAvailabilityFragment

/** Hosts the book-a-table search (TableAvailabilityFragment). */
class BookATableActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a first start: after recreation the fragment manager restores the fragment by
        // itself, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, TableAvailabilityFragment()).commit()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, BookATableActivity::class.java)
    }
}
