package m0.a.a.a;

import android.widget.TextView;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

/**
 * BetterLinkMovementMethod.OnLinkClickListener under its shrunk name: a is onClick. Returning true
 * tells the movement method that the click was handled.
 */
public interface c extends BetterLinkMovementMethod.OnLinkClickListener {
    boolean a(TextView textView, String url);

    @Override
    default boolean onClick(TextView textView, String url) {
        return a(textView, url);
    }
}
