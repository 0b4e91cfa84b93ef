/*
 * A BaseActivity subclass that defines only getLayoutResId.
 */
package com.weldalor.seven.authentication

import app.base.BaseActivity

class NothingHereYetActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        TODO("not implemented")
    }

}
