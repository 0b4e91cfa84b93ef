package app.more.profile.image;

import android.content.Intent;
import android.net.Uri;

import com.weldalor.seven.more.profile.crop.ProfileImageCropActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Offers a chooser for a gallery image or a camera photo, then sends the chosen image to the crop
 * screen. Both steps come back through the host's activity results.
 */
public final class ProfileImagePicker {
    public File cameraImageFile;
    public Uri pendingImageUri;
    public static final int REQUEST_CROP_IMAGE = 10002;
    public static final int REQUEST_SELECT_IMAGE = 10001;

    public final void launchImagePicker(AppCompatActivity from) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        Intent chooser = Intent.createChooser(intent, null);
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The camera writes to a timestamped file in the external cache, handed to it as a content
        // URI of the app's file provider. The file is kept so it can be deleted if the pick does
        // not succeed.
        this.cameraImageFile = new File(from.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        this.pendingImageUri = FileProvider.getUriForFile(from, from.getPackageName() + ".fileprovider", this.cameraImageFile);
        cameraIntent.putExtra("output", this.pendingImageUri);
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{cameraIntent});
        from.startActivityForResult(chooser, REQUEST_SELECT_IMAGE);
    }

    public final void onActivityResult(AppCompatActivity from, int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other result, and any other request code including the
        // crop result, deletes the prepared camera file.
        if (requestCode != REQUEST_SELECT_IMAGE || resultCode != -1) {
            File file = this.cameraImageFile;
            if (file != null) {
                file.delete();
            }
        } else {
            // The camera may return no data, in which case the photo is in the prepared file
            Uri data = intent == null ? null : intent.getData();
            if (data == null) {
                data = this.pendingImageUri;
            }
            // If neither the intent nor the prepared file gives a URI, nothing is launched.
            if (data != null) {
                Intent cropIntent = new Intent(from, ProfileImageCropActivity.class);
                cropIntent.putExtra("ProfileImageCropActivity.uncropped_image_file", data);
                from.startActivityForResult(cropIntent, REQUEST_CROP_IMAGE);
            }
        }
    }
}
