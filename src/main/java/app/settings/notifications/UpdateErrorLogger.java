/*
 * Stateless singleton consumer that logs the text of an Error result under the fixed tag
 * "MoreNotificationsViewModel". Other results are ignored, and a non-Result input fails the cast.
 */
package app.settings.notifications;

import app.ui.util.Logger;
import app.core.result.Result;

import io.reactivex.functions.Consumer;

public final class UpdateErrorLogger implements Consumer {
    public static final UpdateErrorLogger INSTANCE = new UpdateErrorLogger();

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Error) {
            Logger.log("MoreNotificationsViewModel", ((Result.Error) result).error.toString());
        }
    }
}
