package com.weldalor.seven.app.extensions

import android.view.View
import app.extensions.setOnClickAction

/** View.setOnClickAction, in the form the prefilled-profile review calls it. */
fun setOnClickAction(view: View, onNext: (View) -> Unit) = view.setOnClickAction(onNext)
