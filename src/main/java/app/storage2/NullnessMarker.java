/*
 * Declares an empty interface, with Android's UnknownNullness lint check suppressed.
 */
package app.storage2;

import android.annotation.SuppressLint;

@SuppressLint("UnknownNullness")
public interface NullnessMarker {}
