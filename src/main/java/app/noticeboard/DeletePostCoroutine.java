/*
 * Deletes a noticeboard post for NoticeboardPostDetailsViewModel as a coroutine body that holds
 * the view model, the post and a close flag. invokeSuspend first tracks a delete-confirm analytics
 * event tagged with the post id and its house, city and topic filter ids. It then sends a
 * DeletePostRequest through the repository's request handler. Depending on the result and the
 * flag, it either fires the view model's postDeletedEvent or removes the matching row from the
 * view model's itemsLiveData list. create and invoke each build a fresh instance from the same
 * three final values.
 */
package app.noticeboard;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import app.analytics.AnalyticsManager;
import app.base.ListItem;
import app.filter.model.Filter;
import app.network.api.request.DeletePostRequest;
import app.network.error.State;
import app.core.result.Result;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsViewModel$deletePost$1", f = "NoticeboardPostDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeletePostCoroutine extends j.t.j.a.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Picks the outcome step: true fires the view model's postDeletedEvent, and false removes the
    // post's row from itemsLiveData instead.
    public final boolean closeAfterDelete;
    public final NoticeboardPostDetailsViewModel viewModel;
    public final NoticeboardPost post;

    public DeletePostCoroutine(NoticeboardPostDetailsViewModel viewModel, NoticeboardPost post, boolean closeAfterDelete, kotlin.coroutines.Continuation<? super DeletePostCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
        this.post = post;
        this.closeAfterDelete = closeAfterDelete;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Copies the three held values into a new instance bound to the given completion; the
        // incoming value argument is not used.
        NoticeboardPostDetailsViewModel viewModel = this.viewModel;
        NoticeboardPost post = this.post;
        boolean closeAfterDelete = this.closeAfterDelete;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new DeletePostCoroutine(viewModel, post, closeAfterDelete, (kotlin.coroutines.Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh coroutine for the given continuation and runs its body at once with Unit
        // as the resumed result, then returns Unit; the scope argument is ignored.
        DeletePostCoroutine coroutine = new DeletePostCoroutine(this.viewModel, this.post, this.closeAfterDelete, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(result);
        AnalyticsManager analytics = this.viewModel.analytics;
        AnalyticsManager.Action event = AnalyticsManager.Action.NoticeboardPostDeleteConfirm;
        NoticeboardPost trackedPost = this.post;
        Bundle bundle = new Bundle();
        // Stays null unless the key search below finds the deleted post; a null index means no row
        // is removed.
        Integer index = null;
        // The bundle gets its four entries only for a non-null post; a missing house, city or
        // topic filter is stored as a null string under its key.
        if (trackedPost != null) {
            bundle.putString("noticeboard_post_id", trackedPost.postId);
            Filter house = trackedPost.house;
            bundle.putString("noticeboard_post_tags_house", house == null ? null : house.id);
            Filter city = trackedPost.city;
            bundle.putString("noticeboard_post_tags_city", city == null ? null : city.id);
            Filter topic = trackedPost.topic;
            bundle.putString("noticeboard_post_tags_topic", topic == null ? null : topic.id);
        }
        // Tracking runs before the request is sent, so the event is recorded whatever the request
        // returns.
        analytics.track(event, bundle);
        NoticeboardRepository repository = this.viewModel.repository;
        String postId = this.post.postId;
        // The request carries only the post id; a result that is not Value, Error or Loading
        // throws NoWhenBranchMatchedException below.
        Result deleteResult = repository.requestHandler.execute(new DeletePostRequest(postId));
        boolean closeAfterDelete = this.closeAfterDelete;
        NoticeboardPostDetailsViewModel viewModel = this.viewModel;
        NoticeboardPost deletedPost = this.post;
        if (deleteResult instanceof Result.Value) {
            Void value = (Void) ((Result.Value) deleteResult).value;
        } else if (deleteResult instanceof Result.Error) {
            State error = (State) ((Result.Error) deleteResult).error;
        } else {
            if (!(deleteResult instanceof Result.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            // Either signal the deletion or drop the post from the loaded items
            if (closeAfterDelete) {
                OnboardingHousePreferencesViewController.DefaultImpls.fireEvent(viewModel.postDeletedEvent);
            } else {
                String deletedId = deletedPost.postId;
                List<ListItem> items = viewModel.itemsLiveData.d();
                if (items != null) {
                    d0.p.h0_2<List<ListItem>> itemsLiveData = viewModel.itemsLiveData;
                    ArrayList updatedItems = (ArrayList) j.q.j_2.s0(items);
                    Iterator iterator = updatedItems.iterator();
                    // Linear search for the first row whose key equals deletedId: with keys [a, b,
                    // c] and deletedId b, position ends at 1; with no match the iterator runs out
                    // and position becomes -1, which is never copied into index.
                    int position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((ListItem) iterator.next()).getKey(), deletedId)) {
                            break;
                        }
                        position++;
                    }
                    Integer found = position;
                    if (found.intValue() != -1) {
                        index = found;
                    }
                    if (index != null) {
                        // Removes by position, so only the first matching row goes; the edited
                        // list is then passed to itemsLiveData.
                        updatedItems.remove(index.intValue());
                        itemsLiveData.j(updatedItems);
                    }
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
