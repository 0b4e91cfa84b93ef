/*
 * Lookups under any view that holds the membership card layout; each read searches that view's
 * subtree anew and gives null for an id that is not present.
 */
package kotlinx.android.synthetic.main.view_membership_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.weldalor.seven.R

// Views of layout/view_membership_card.xml, looked up under the view they were inflated into.
val View.house_logo: ImageView get() = findViewById<ImageView>(R.id.house_logo)
val View.member_image: ImageView get() = findViewById<ImageView>(R.id.member_image)
val View.member_name: TextView get() = findViewById<TextView>(R.id.member_name)
val View.membership_type: TextView get() = findViewById<TextView>(R.id.membership_type)
val View.membership_id: TextView get() = findViewById<TextView>(R.id.membership_id)
val View.loyalty_id: TextView get() = findViewById<TextView>(R.id.loyalty_id)
