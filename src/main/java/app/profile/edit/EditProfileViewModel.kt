/*
 * Holds the edit profile screen's rows and the edits made to them. load fetches the account and
 * the profile on an IO thread, joins them and hands the result to AccountLoadedConsumer. A row tap
 * goes through onFieldClicked, which either inserts or removes a DropdownSelector row under a
 * dropdown or, email aside, sends the field to fieldToEdit. Sheets answer through onFieldSaved or
 * onFieldReplaced, which change the field in the current rows, pass true to hasChanges and report
 * the row's position on itemChanged. SaveStateObserver watches focus from construction until
 * onCleared.
 */
package app.profile.edit

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.NoticeboardController
import app.base2.OnboardingEvents
import app.base2.SingleLiveEvent
import app.core.result.Result
import app.network.api.request.MyProfileRequest
import app.onboarding.decoration.RowType
import app.onboarding.profile.ProfileField
import app.onboarding.profile.ProfileFetcher
import app.onboarding.profile.QuestionAndAnswer
import app.onboarding.profile.SocialAccount
import app.onboarding.profile.SocialAccount.Network
import app.profile.edit.pronouns.Pronoun
import app.ui.util.StringResolver
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Account
import com.weldalor.seven.network.core.models.Profile
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import moe.banana.jsonapi2.HasOne

/**
 * The edit profile screen's rows (ProfileItem) built from the member's account and profile, the
 * field being edited, and the save (SaveProfileClickHandler) with the errors the server gives back.
 */
class EditProfileViewModel(
    @JvmField val analyticsManager: AnalyticsManager,
    @JvmField val profileRepository: ProfileFetcher,
    private val strings: StringResolver
) : BaseViewModel(analyticsManager, null, 2), NoticeboardController by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    enum class FocusState { NONE, ANSWER }

    class FocusChange(@JvmField val state: FocusState)

    /** Tells a question row to drop its focus (its text is kept). */
    object ChangePayload

    /** The row at [position] changed; [payload] says how, when only a part of it did. */
    class Change(@JvmField val position: Int, @JvmField val payload: Any? = null)

    @JvmField var profile: Profile? = null
    @JvmField var account: Account? = null
    /**
     * onFieldClicked hands it a changed copy of the list, while onFieldSaved and onFieldReplaced
     * change field objects inside the current list and signal only through itemChanged.
     */
    @JvmField val profileAdapterItems = d0.p.h0_2<List<ProfileItem>>()
    @JvmField val onboardingEvents = OnboardingEvents()
    @JvmField val compositeDisposable = CompositeDisposable()
    /**
     * Starts false; onFieldSaved and onFieldReplaced pass it true, and onEditCancelled reads it.
     */
    @JvmField val hasChanges = d0.p.h0_2(false)
    @JvmField val focus = MutableLiveData<FocusChange>()
    /**
     * Assigned through value, which LiveData permits only on the main thread, so onFieldSaved and
     * onFieldReplaced must be called there.
     */
    @JvmField val itemChanged = MutableLiveData<Change>()
    /** The field whose sheet opens (ProfileFieldModalObserver). */
    @JvmField val fieldToEdit = SingleLiveEvent<ProfileField<*>>()
    @JvmField val saved = SingleLiveEvent<Any>()
    @JvmField val confirmCancel = SingleLiveEvent<Any>()
    @JvmField val cancelled = SingleLiveEvent<Any>()

    private val saveStateObserver = SaveStateObserver(this)

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        focus.observeForever(saveStateObserver)
    }

    /** Loads the account and the profile with its interests. */
    fun load() {
        // Kept in compositeDisposable so that onCleared disposes a load still running. With
        // subscribeOn(io) and no observeOn, AccountLoadedConsumer runs on the IO thread, and a
        // thrown error calls postError(null).
        compositeDisposable.add(
            Single.fromCallable {
                val account = profileRepository.fetchAccount()
                val profile = profileRepository.coreRequestFactory.execute(MyProfileRequest())
                // The two requests run one after the other. With both values, the account is
                // copied with the profile attached as its HasOne. Otherwise the account's error
                // wins, and failing that the profile's result is returned; for example, an account
                // value with a failed profile gives the profile's error.
                if (account is Result.Value<*> && profile is Result.Value<*>) {
                    Result.Value((account.value as Account).copy(profile = HasOne(profile.value as Profile)))
                } else {
                    account as? Result.Error<*> ?: profile
                }
            }
                .subscribeOn(Schedulers.io())
                .subscribe(AccountLoadedConsumer(this)) { postError(null) }
        )
    }

    fun buildAdapterItems(profile: Profile, account: Account): List<ProfileItem> {
        // Missing name parts are skipped, so two nulls give an empty name; the question falls back
        // to the default text when bioQuestion is null.
        val name = listOfNotNull(profile.firstName, profile.lastName).joinToString(" ")
        val question = QuestionAndAnswer(profile.bioQuestion ?: strings.getString(R.string.profile_default_question), profile.bio)
        // The rows come in a fixed order. Stored pronoun names match Pronoun entries ignoring
        // case, and unknown names are dropped; email and phone come from the account, the rest
        // from the profile.
        return listOf(
            ProfileItem.Header(name, profile.imageUrl.orEmpty()),
            ProfileItem.FieldItem.Standard(ProfileField.OccupationField(profile.occupation)),
            ProfileItem.FieldItem.Dropdown(
                ProfileField.DropdownField(profile.industry?.let(::Industry)),
                multipleChoiceOptions = industries()
            ),
            ProfileItem.FieldItem.Standard(ProfileField.CityField(profile.city)),
            ProfileItem.FieldItem.Standard(
                ProfileField.PronounList(profile.pronouns.orEmpty().mapNotNull { name -> Pronoun.values().firstOrNull { it.name.equals(name, true) } })
            ),
            ProfileItem.FieldItem.Standard(ProfileField.AskMeAboutField(profile.askMeAbout)),
            ProfileItem.FieldItem.Standard(ProfileField.MultipleValuesField(profile.interests)),
            ProfileItem.FieldItem.Standard(ProfileField.SocialMediaField(socialAccounts(profile), profile.socialsOptIn)),
            ProfileItem.SectionHeader(strings.getString(R.string.profile_question_label), strings.getString(R.string.profile_question_supporting)),
            ProfileItem.Question(question, RowType.SINGLE),
            ProfileItem.PrivateInfoHeaderItem,
            ProfileItem.FieldItem.Standard(ProfileField.EmailField(account.email)),
            ProfileItem.FieldItem.Standard(ProfileField.PhoneField(account.phoneNumber)),
            ProfileItem.LegalDisclaimerItem
        )
    }

    /**
     * Each entry of the industries string array becomes an Industry option.
     */
    private fun industries(): List<Option> = strings.getStringArray(R.array.prepopulate_profile_industries).map(::Industry)

    /** Usernames of Twitter and Instagram are kept in their url, the others in their handle. */
    private fun socialAccounts(profile: Profile) = listOf(
        SocialAccount(Network.SPOTIFY, profile.spotifyUrl, profile.spotifyHandle),
        SocialAccount(Network.YOUTUBE, profile.youtubeUrl, profile.youtubeHandle),
        SocialAccount(Network.LINKEDIN, profile.linkedInUrl, profile.linkedInHandle),
        SocialAccount(Network.TWITTER, profile.twitterUrl, profile.twitterHandle),
        SocialAccount(Network.INSTAGRAM, profile.instagramUrl, profile.instagramHandle),
        SocialAccount(Network.WEBSITE, null, profile.website)
    )

    /** A field row was tapped: a dropdown opens or closes its options, any other field its sheet. */
    fun onFieldClicked(item: ProfileItem.FieldItem<*>) {
        val items = profileAdapterItems.d()?.toMutableList() ?: return
        if (item is ProfileItem.FieldItem.Dropdown<*>) {
            val index = items.indexOf(item)
            // Example: a closed dropdown at index 2 gets its DropdownSelector at 3, pushing later
            // rows down, and the next tap removes index 3. The state changes on the item itself,
            // which the old list shares, but the list handed on is a new copy.
            if (item.state == ProfileItem.FieldItem.Dropdown.DropdownState.OPEN) {
                item.state = ProfileItem.FieldItem.Dropdown.DropdownState.CLOSED
                items.removeAt(index + 1)
            } else {
                item.state = ProfileItem.FieldItem.Dropdown.DropdownState.OPEN
                items.add(index + 1, ProfileItem.DropdownSelector(item.field, item.multipleChoiceOptions))
            }
            profileAdapterItems.l(items)
        } else if (item.field !is ProfileField.EmailField) {
            // Email rows open no sheet; every other field that is not a dropdown goes to
            // fieldToEdit.
            fieldToEdit.l(item.field)
        }
    }

    /** A sheet gave the field a new value. */
    fun <T> onFieldSaved(field: ProfileField<T>, value: T) {
        // Does nothing before rows exist. The row is matched by the field's exact runtime class
        // and the first match wins, so a second row with the same class is never reached. The
        // value is set on the existing field, and its errors are cleared because they described
        // the old value.
        val items = profileAdapterItems.d() ?: return
        val item = items.firstOrNull { it is ProfileItem.FieldItem<*> && it.field::class == field::class } as? ProfileItem.FieldItem<ProfileField<T>>
            ?: return
        item.field.setValue(value)
        item.field.errors.clear()
        hasChanges.l(true)
        itemChanged.value = Change(items.indexOf(item))
    }

    /** A sheet gave back the whole field (the connected accounts and their visibility). */
    fun onFieldReplaced(field: ProfileField<*>) {
        val items = profileAdapterItems.d() ?: return
        @Suppress("UNCHECKED_CAST")
        val item = items.firstOrNull { it is ProfileItem.FieldItem<*> && it.field::class == field::class } as? ProfileItem.FieldItem<ProfileField<*>>
            ?: return
        // The whole field object is swapped into the row, found as in onFieldSaved; its errors
        // stay as the sheet gave them.
        item.field = field
        hasChanges.l(true)
        itemChanged.value = Change(items.indexOf(item))
    }

    fun onAnswerChanged() {
        focus.value = FocusChange(FocusState.ANSWER)
    }

    /** Leaving asks first when something was changed. */
    fun onEditCancelled() {
        // Comparing with true sends a null result to cancelled.
        if (hasChanges.d() == true) confirmCancel.l(Unit) else cancelled.l(Unit)
    }

    /**
     * Unlike the exact-class match in onFieldSaved, isInstance also accepts subclasses of
     * fieldClass; returns null when no row matches.
     */
    fun <F : ProfileField<*>> findFieldItem(list: List<ProfileItem>, fieldClass: Class<F>): ProfileItem.FieldItem<*>? =
        list.firstOrNull { it is ProfileItem.FieldItem<*> && fieldClass.isInstance(it.field) } as ProfileItem.FieldItem<*>?

    override fun onCleared() {
        // The observer is removed and pending requests are disposed before the base class clears.
        focus.removeObserver(saveStateObserver)
        compositeDisposable.clear()
        super.onCleared()
    }
}
