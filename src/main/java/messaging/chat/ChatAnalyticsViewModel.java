/*
 * View model that only carries the analytics manager into BaseViewModel. The null check runs after
 * super, so the base constructor receives the argument before it is validated.
 */
package messaging.chat;

import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAnalyticsViewModel extends BaseViewModel {
    public ChatAnalyticsViewModel(AnalyticsManager analyticsManager) {
        super(analyticsManager, null, 2);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
    }
}
