/*
 * Cycles an ImageView through drawable resource ids: the ticker runnable advances index,
 * cross-fades to the next image over 200 ms and reposts itself on the view every 2 seconds. The
 * view is held weakly, so once it is gone or imageViewRef is null the ticker stops reposting.
 * paused starts true and makes run return at once without reposting.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ImageSlideshow {

  public static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(2);
  public static final long FADE_DURATION_MILLIS = TimeUnit.MILLISECONDS.toMillis(200);

  public List<Integer> imageIds = new ArrayList<>();
  public WeakReference<ImageView> imageViewRef;
  public int index;

  public boolean paused = true;

  public final SlideshowRunnable ticker = new SlideshowRunnable();

  public final class SlideshowRunnable implements Runnable {
    @Override
    public void run() {

      if (paused) {
        return;
      }

      // Increase index
      if (index < j.q.j_2.x(imageIds)) {
        index += 1;
      } else {
        index = 0;
      }

      // Get imageId
      int imageId = imageIds.get(index);

      // Update view
      ImageView imageView = null;
      WeakReference<ImageView> weakReference = imageViewRef;
      if (weakReference != null) {
        imageView = weakReference.get();
      }

      if (imageView != null) {
        Drawable drawableToFadeFrom = imageView.getDrawable();
        Context context = imageView.getContext();
        Drawable drawableToFadeTo = androidx.core.content.ContextCompat.getDrawable(context, imageId);

        // Cross-fade from the current image, or just show the new one when there is none
        if (drawableToFadeFrom == null) {
          imageView.setImageDrawable(drawableToFadeTo);
        } else {
          TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawableToFadeFrom, drawableToFadeTo});
          imageView.setImageDrawable(transitionDrawable);
          // startTransition takes an int duration, hence the cast from the long constant.
          transitionDrawable.startTransition((int) FADE_DURATION_MILLIS);
        }

        imageView.postDelayed(this, DELAY_MILLIS);
      }

    }
  }
}
