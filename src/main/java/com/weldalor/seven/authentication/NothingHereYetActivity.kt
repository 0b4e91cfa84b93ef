package com.weldalor.seven.authentication

import app.base.BaseActivity

class NothingHereYetActivity : BaseActivity() {

    override fun getContentLayout(): Int {
        TODO("not implemented")
    }

}
