package app.base2;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * Gives access to the lifecycle owner and the context of a screen.
 */
public interface ViewContext extends BookingSubscriber {
    LifecycleOwner getLifecycleOwner();

    Context get_context();
}
