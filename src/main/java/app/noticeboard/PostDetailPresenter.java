package app.noticeboard;

/** The noticeboard feed's view model, made for the fragment's arguments. */
public interface PostDetailPresenter {

    /** Makes the feed's view model for a search query (empty: the whole board). */
    interface Factory extends NoticeboardLandingViewModel.Factory {
    }
}
