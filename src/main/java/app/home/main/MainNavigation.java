/*
 * Methods for main navigation: building an intent from a filter type and an event type, reacting
 * to a navigation tab event, receiving loading state and title changes, and setting a tag.
 */
package app.home.main;

import android.content.Context;
import android.content.Intent;

import app.base2.UiState;
import app.event.model.EventType;
import app.dialog.model.FilterType;
import app.navigation.NavigationTab;

public interface MainNavigation {
    Intent createIntent(Context context, FilterType filterType, EventType eventType);

    void onEvent(NavigationTab navigationTab);

    void onLoadingStateChanged(UiState uiState);

    void onTitleChanged(String str);

    void setTag(String str);
}
