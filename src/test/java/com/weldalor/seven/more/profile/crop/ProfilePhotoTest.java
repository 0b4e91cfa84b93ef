/*
 * Robolectric tests of profile editing from the More tab against a stub backend. The photo test
 * writes a PNG to the cache, returns it from the picker chooser, crops and uploads it, then checks
 * the new URL in the edit screen's header, in the user manager, on the server and in the More tab.
 * The second test edits occupation and city through the modal sheet, saves, and checks the open
 * profile viewer. Intents are peeked before `AppDriver.next` takes the started activity, because
 * the test later delivers results against them with `receiveResult`.
 */
package com.weldalor.seven.more.profile.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.preference.AccountPreferenceFragment;
import app.core.result.Result;
import app.profile.edit.ProfileItem;
import com.weldalor.seven.profile.edit.EditProfileActivity;
import app.network.api.request.MyProfileRequest;
import com.weldalor.seven.network.core.models.Profile;
import stubs.backend.StubBackend;
import java.util.List;

/**
 * The edit profile screen, from the More tab's profile, offers a picker for the photo; the
 * picked photo is cropped, previewed and uploaded, the profile then shows it, and after a save the
 * More tab does too; the open profile sheet shows a saved occupation and city.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoTest {
    /**
     * Stub backend for the current test, started before and stopped after each one.
     */
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void aCroppedPhotoIsUploadedToTheProfile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picked = new File(context.getCacheDir(), "picked.png");
        // A blank 400x300 RGB image written as PNG is enough for the picker and the crop screen to
        // decode.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", picked);
        // The intent opens the main screen on the account menu item, which shows the More tab.
        MainActivity main = (MainActivity) AppDriver.start(MainActivity.Companion.createIntent(context, R.id.menu_account));
        AppDriver.waitFor("the More tab", () -> AppDriver.allTexts(main).contains("Ada Lovelace"));
        AppDriver.click(main, "View profile");
        // `requireView` is called at once, so the viewer dialog must already have its view after
        // the click.
        View viewer = main.getSupportFragmentManager().findFragmentByTag("view_profile_dialog").requireView();
        AppDriver.waitFor("the viewer's button", () -> AppDriver.allTexts(viewer).contains("Edit profile"));
        AppDriver.click(viewer, "Edit profile");
        // Peeked before `next` takes the activity, so the same intent can answer it after the
        // save.
        Intent editing = shadowOf(main).peekNextStartedActivity();
        Activity edit = AppDriver.next(main);
        AppDriver.waitFor("the profile", () -> edit.findViewById(R.id.edit_profile_avatar) != null);
        edit.findViewById(R.id.edit_profile_avatar).performClick();
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Answers the chooser with the picked file's URI, as a gallery would.
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AppDriver.waitFor("the crop screen", () -> shadowOf(edit).peekNextStartedActivity() != null);
        // Kept so the crop result can be delivered against the request that started it.
        Intent cropping = shadowOf(edit).peekNextStartedActivity();
        Activity crop = AppDriver.next(edit);

        crop.findViewById(R.id.crop_preview_crop_btn).performClick();
        // The upload button only exists once the crop has produced its preview.
        AppDriver.waitFor("the preview", () -> crop.findViewById(R.id.crop_result_upload_btn) != null);
        crop.findViewById(R.id.crop_result_upload_btn).performClick();
        AppDriver.waitFor("the upload", crop::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop screen returns the uploaded photo's URL as the result data.
        String photo = shadowOf(crop).getResultIntent().getData().toString();
        shadowOf(edit).receiveResult(cropping, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        AppDriver.idle();
        // The header is the first adapter item; its image URL must equal the upload result.
        assertEquals(photo, ((ProfileItem.Header) ((EditProfileActivity) edit).getViewModel().profileAdapterItems.d().get(0)).getImageUrl());
        // The URL points at the stub server's profile images path, not at the local file.
        assertTrue(photo.startsWith(server.baseUrl() + "media/profile_images/"));
        assertEquals(photo, AppDriver.component().userManager().getProfileImageUrl());
        // Fetches the profile from the server now; a result that is not a value fails the cast.
        Result profile = AppDriver.component().coreRequestGatewayProvider.get().fetchNow(new MyProfileRequest());
        assertEquals(photo, ((Profile) ((Result.Value) profile).value).getImageUrl());
        // The stored URL must also serve real bytes.
        try (InputStream served = new URL(photo).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }

        // saved, the photo stays the profile's, and the More tab's header reads it again
        edit.findViewById(R.id.edit_profile_save).performClick();
        AppDriver.waitFor("the save", edit::isFinishing);
        // Delivers the edit screen's result to the main screen by hand so the More tab refreshes.
        shadowOf(main).receiveResult(editing, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        AccountPreferenceFragment menu = (AccountPreferenceFragment) main.getSupportFragmentManager().findFragmentByTag("more_frag");
        // Polls until the More tab's profile data holds the same URL.
        AppDriver.waitFor("the More tab's photo", () -> photo.equals(menu.accountViewModel().getProfileLiveData().getValue().imageUrl));
    }

    @Test
    public void theOpenProfileShowsTheSavedOccupationAndCity() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), R.id.menu_account));
        AppDriver.waitFor("the More tab", () -> AppDriver.allTexts(main).contains("Ada Lovelace"));
        AppDriver.click(main, "View profile");
        View viewer = main.getSupportFragmentManager().findFragmentByTag("view_profile_dialog").requireView();
        AppDriver.waitFor("the viewer's button", () -> AppDriver.allTexts(viewer).contains("Edit profile"));
        // The viewer shows occupation and city joined with a comma.
        assertTrue(AppDriver.allTexts(viewer).contains("Engineer, London"));
        AppDriver.click(viewer, "Edit profile");
        Activity edit = AppDriver.next(main);
        AppDriver.waitFor("the profile", () -> AppDriver.allTexts(edit).contains("Occupation"));
        // A partial entry is typed and the full suggestion is chosen from the sheet's list.
        pick(edit, "Occupation", "Engr", "Engraver");
        pick(edit, "City", "Ber", "Berlin, Europe");

        edit.findViewById(R.id.edit_profile_save).performClick();
        AppDriver.waitFor("the save", edit::isFinishing);
        // `edit.getIntent()` stands as the request intent, since none was peeked here.
        shadowOf(main).receiveResult(edit.getIntent(), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        AppDriver.waitFor("the new fields", () -> AppDriver.allTexts(viewer).contains("Engraver, Berlin, Europe"));
        // The same viewer must also list each field on its own.
        AppDriver.waitFor("the Profile tab's fields", () -> AppDriver.allTexts(viewer).containsAll(List.of("Engraver", "Berlin, Europe")));
    }

    /** Taps the field's row, types into the sheet it opens, taps the suggestion and Done. */
    private static void pick(Activity edit, String field, String typed, String suggestion) {
        AppDriver.click(edit, field);
        // The sheet is looked up by tag right after the click that opens it.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) edit).getSupportFragmentManager().findFragmentByTag("FRAG_TAG_PROFILE_EDIT_MODAL");
        // Its view is created later, so the test waits before touching the input.
        AppDriver.waitFor("the " + field + " sheet", () -> sheet.getView() != null);
        ((EditText) sheet.requireView().findViewById(R.id.input)).setText(typed);
        // Suggestions follow the typed text, so the test polls until the wanted one is listed.
        AppDriver.waitFor(suggestion, () -> AppDriver.allTexts(sheet.requireView()).contains(suggestion));
        AppDriver.click(sheet.requireView(), suggestion);
        // Done closes the sheet with the chosen value, ready for the save.
        sheet.requireView().findViewById(R.id.edit_profile_modal_done).performClick();
    }
}
