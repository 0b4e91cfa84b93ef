/*
 * Drives the noticeboard feed against a stub backend signed in as Ada. setUp puts
 * NoticeboardController into a bare activity and waits for all twelve posts, and each test then
 * acts through rows, dialogs and the controller's view model. The helpers read the feed from the
 * adapter's current paged list: items() takes a snapshot, positionOf() finds a post by its text,
 * and waitForPosts() scrolls to the end until enough pages have loaded. pick() chooses an option
 * in the latest list dialog, and texts() collects the posts of a details screen's thread.
 */
package app.noticeboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ListItem;
import app.core.result.Result;
import app.home.HomeTabsTest;
import app.network.api.request.DeletePostRequest;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.StubBackend;

/**
 * The noticeboard, shown as the main screen shows a tab, for Ada: its feed, a post's
 * details with its replies, a reply, a new post with tags, filters, the last page, deleting one's
 * own post.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeboardTest {
    /**
     * Ada's own post: its row shows a delete button, and onlyTheAuthorDeletesAPost removes it.
     */
    private static final String OWN_POST = "Selling two tickets for Saturday, ask me.";
    /**
     * Another member's post; opening it from its row carries the id 7001.
     */
    private static final String VINYL_POST = "Vinyl night on the roof, who is in?";

    private StubBackend server;
    private AppCompatActivity host;
    private NoticeboardController board;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the connect tab's page while the connect area registers none (NotesInjectors)
        board = new NoticeboardController();
        // The fragment fills the activity's content view, so the views the tests look up through
        // host belong to this feed.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, board, "connect-frag").commit();
        // Twelve posts take more than one page of ten (two pages of 10 and 2, as
        // theLastPageEndsTheFeed shows), so this wait also loads the second page.
        waitForPosts(12);
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void aPostOpensWithItsRepliesAndTakesAReply() throws Exception {
        RecyclerView feed = host.findViewById(R.id.recycler_view);
        // The row must be bound before it can be found in the view tree, so the feed scrolls to it
        // and then idles to let layout run.
        feed.scrollToPosition(positionOf(VINYL_POST));
        AppDriver.idle();
        // find returns the text view, and its parent is the row that holds the reply button.
        View post = (View) HomeTabsTest.find(host.getWindow().getDecorView(), VINYL_POST).getParent();
        post.findViewById(R.id.reply_btn).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("7001", opened.getStringExtra("id"));

        Activity details = AppDriver.start(opened);
        RecyclerView thread = details.findViewById(R.id.recycler_view);
        // Three entries: the post itself followed by its two replies.
        AppDriver.waitFor("the replies", () -> texts(thread).size() == 3);
        assertEquals(java.util.Arrays.asList(VINYL_POST, "Count me in!", "Bringing my records."), texts(thread));

        ((EditText) details.findViewById(R.id.reply_input)).setText("See you at nine");
        details.findViewById(R.id.submit_reply_btn).performClick();
        AppDriver.waitFor("the reply", () -> texts(thread).size() == 4);
        assertEquals("See you at nine", texts(thread).get(3));
        // Once the reply is posted, the details screen sets RESULT_OK for the feed that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    @Test
    public void aNewPostWithItsTagsLeadsTheFeed() {
        // The create button sits in the new-post row at the top of the list, so the feed is
        // scrolled back to position 0 first.
        board.getBinding().recyclerView.scrollToPosition(0);
        AppDriver.idle();
        host.findViewById(R.id.create_post_btn).performClick();
        AppDriver.idle();
        DialogFragment compose = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("noticeboard_create_post");
        View form = compose.requireView();
        ((EditText) form.findViewById(R.id.post_input)).setText("Who fancies a chess rematch?");
        form.findViewById(R.id.topic_tag).performClick();
        pick("Music");
        form.findViewById(R.id.city_tag).performClick();
        pick("London");
        form.findViewById(R.id.submit_button).performClick();

        // Position 1 is the first post, just below the new-post row at index 0; the wait also
        // needs the compose dialog to have closed.
        AppDriver.waitFor("the new post", () -> host.getSupportFragmentManager().findFragmentByTag("noticeboard_create_post") == null
                && positionOf("Who fancies a chess rematch?") == 1);
        NoticeboardPost created = (NoticeboardPost) items().get(1);
        assertEquals("Music", created.topic.id);
        assertEquals("London", created.city.title);
        // Ada wrote this post, so its row offers deletion.
        assertTrue(created.showDeleteBtn);
    }

    @Test
    public void aTagFiltersTheFeedAndItsPillRemovesTheFilter() {
        RecyclerView feed = host.findViewById(R.id.recycler_view);
        feed.scrollToPosition(positionOf("Looking for a supper club partner in Kreuzberg."));
        AppDriver.idle();
        View post = (View) HomeTabsTest.find(host.getWindow().getDecorView(), "Looking for a supper club partner in Kreuzberg.").getParent();
        // Tapping a post's city tag filters the feed by that city.
        post.findViewById(R.id.city_tag).performClick();
        // Berlin's posts only: 7002, 7005, 7008
        waitForPosts(3);
        for (ListItem item : items()) {
            if (item instanceof NoticeboardPost) {
                assertEquals("Berlin", ((NoticeboardPost) item).city.id);
            }
        }
        RecyclerView pills = host.findViewById(R.id.second_recycler_view);
        AppDriver.waitFor("the city's pill", () -> pills.findViewById(R.id.pill_view) != null);
        // One active filter gives one pill.
        assertEquals(1, pills.getAdapter().getItemCount());
        // Removing the only filter brings back all twelve posts and leaves no pills.
        pills.findViewById(R.id.pill_view).performClick();
        waitForPosts(12);
        assertEquals(0, pills.getAdapter().getItemCount());
    }

    @Test
    public void theLastPageEndsTheFeed() {
        NoticeboardRepository repository = board.getViewModel().repo;
        repository.setCachedPages(null);
        // Asks the repository directly for the first page of an unfiltered feed with a page size
        // of 10.
        Result first = repository.fetchFeed(null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), true, 10, true, null);
        NoticeboardRepository.PagedPostsData page = (NoticeboardRepository.PagedPostsData) ((Result.Value) first).value;
        assertEquals(10, page.items.size());
        // Twelve posts fill one page of 10, so there is a second page with key "2".
        assertEquals("2", page.nextPageKey);

        Result last = repository.fetchFeed(null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), true, 10, false, "2");
        NoticeboardRepository.PagedPostsData lastPage = (NoticeboardRepository.PagedPostsData) ((Result.Value) last).value;
        assertEquals(2, lastPage.items.size());
        // The last page holds the remaining 2 of 12, and a null key means there is nothing more to
        // load.
        assertNull(lastPage.nextPageKey);
        // the feed's list has every post after the new post row, and nothing more to load
        assertEquals(13, items().size());
    }

    @Test
    public void onlyTheAuthorDeletesAPost() {
        int own = positionOf(OWN_POST);
        NoticeboardPost ownPost = (NoticeboardPost) items().get(own);
        NoticeboardPost other = (NoticeboardPost) items().get(positionOf(VINYL_POST));
        assertTrue(ownPost.showDeleteBtn);
        assertFalse(other.showDeleteBtn);
        // the server keeps another member's post
        assertTrue(board.getViewModel().repo.requestHandler.execute(new DeletePostRequest(other.postId)) instanceof Result.Error);

        board.getBinding().recyclerView.scrollToPosition(own);
        AppDriver.idle();
        View row = (View) HomeTabsTest.find(host.getWindow().getDecorView(), OWN_POST).getParent();
        row.findViewById(R.id.delete_post_btn).performClick();
        AppDriver.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForPosts(11);
        assertEquals(-1, positionOf(OWN_POST));
        // The post made in aNewPostWithItsTagsLeadsTheFeed is absent here, so it does not carry
        // over into this test.
        assertEquals(-1, positionOf("Who fancies a chess rematch?"));
    }

    /**
     * Idles first so the tag's option dialog is showing, then picks the first option whose
     * toString matches, passing i as both position and id; an AssertionError names any option that
     * is missing.
     */
    private void pick(String option) {
        AppDriver.idle();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = list.getListView();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (option.equals(options.getAdapter().getItem(i).toString())) {
                options.performItemClick(options, i, i);
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /** The texts of the posts a details screen lists. */
    private static List<String> texts(RecyclerView thread) {
        List<String> texts = new java.util.ArrayList<>();
        // Only NoticeboardPost entries are collected, so rows of other types in the thread are
        // skipped.
        for (Object item : ((app.notification.menu.DiffItemAdapter) thread.getAdapter()).mItems) {
            if (item instanceof NoticeboardPost) {
                texts.add(((NoticeboardPost) item).messageContent);
            }
        }
        return texts;
    }

    private List<ListItem> items() {
        // Before the adapter has been given its first page the current list is null, and an empty
        // list is used instead.
        return board.adapter.getCurrentList() == null ? Collections.emptyList() : board.adapter.getCurrentList().snapshot();
    }

    /**
     * Returns -1 while the post is not in the loaded pages, for instance before its page has
     * arrived or after it has been deleted.
     */
    private int positionOf(String text) {
        List<ListItem> items = items();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof NoticeboardPost && text.equals(((NoticeboardPost) items.get(i)).messageContent)) {
                return i;
            }
        }
        return -1;
    }

    /** Waits for the feed to hold this many posts (all its pages loaded). */
    private void waitForPosts(int count) {
        AppDriver.waitFor(count + " posts", () -> {
            long posts = items().stream().filter(item -> item instanceof NoticeboardPost).count();
            // Scrolling to the last row only while some, but not all, posts are present makes the
            // paged list request its next page; with no posts yet it just keeps waiting.
            if (posts > 0 && posts < count && board.adapter.getItemCount() > 0) {
                board.getBinding().recyclerView.scrollToPosition(board.adapter.getItemCount() - 1);
            }
            // Only an exact count ends the wait, so a feed holding more posts than expected keeps
            // it waiting too.
            return posts == count;
        });
    }
}
