/*
 * Tracks a countdown's remaining time in a public field, leaving onFinish to subclasses.
 */
package app.geofence.banner;

import android.os.CountDownTimer;

@SuppressWarnings("WeakerAccess")
public abstract class RegionTimer extends CountDownTimer {

    public long remainingMillis;
    public long totalMillis;

    public RegionTimer(long millisInFuture, long countDownInterval) {
        // The passed interval only shortens the duration, and ticks always come every 500 ms; for
        // example 10000 and 1000 give a 9000 ms countdown.
        super(millisInFuture - countDownInterval, 500);
        totalMillis = millisInFuture;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        remainingMillis = millisUntilFinished;
    }
}
