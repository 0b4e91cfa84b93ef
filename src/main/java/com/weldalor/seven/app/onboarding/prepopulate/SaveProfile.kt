package com.weldalor.seven.app.onboarding.prepopulate

import app.onboarding.prepopulate.PrepopulateProfileViewModel
import app.onboarding.prepopulate.SaveProfileCoroutine
import app.profile.edit.ProfileUpdate

/** Saves the reviewed profile (SaveProfileCoroutine); on success the review shows its last page. */
fun saveProfileCoroutine(viewModel: PrepopulateProfileViewModel, profileUpdate: ProfileUpdate) {
    SaveProfileCoroutine(viewModel, profileUpdate, null).invokeSuspend(Unit)
}
