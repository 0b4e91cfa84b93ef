package com.weldalor.seven.more.profile.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;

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

import app.core.result.Result;
import app.network.api.request.MyProfileRequest;
import com.weldalor.seven.network.core.models.Profile;
import stubs.backend.StubBackend;

/** J32: a picked photo is cropped, previewed and uploaded; the profile then shows it. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCroppedPhotoIsUploadedToTheProfile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picked = new File(context.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", picked);
        Activity crop = AppDriver.start(new Intent(context, ProfileImageCropActivity.class)
                .putExtra("ProfileImageCropActivity.uncropped_image_file", Uri.fromFile(picked)));

        crop.findViewById(R.id.crop_preview_crop_btn).performClick();
        AppDriver.waitFor("the preview", () -> crop.findViewById(R.id.crop_result_upload_btn) != null);
        crop.findViewById(R.id.crop_result_upload_btn).performClick();
        AppDriver.waitFor("the upload", crop::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String photo = shadowOf(crop).getResultIntent().getData().toString();
        assertTrue(photo.startsWith(server.baseUrl() + "media/profile_images/"));
        assertEquals(photo, AppDriver.component().userManager().getProfileImageUrl());
        Result profile = AppDriver.component().coreRequestGatewayProvider.get().fetchNow(new MyProfileRequest());
        assertEquals(photo, ((Profile) ((Result.Value) profile).value).getImageUrl());
        try (InputStream served = new URL(photo).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
    }
}
