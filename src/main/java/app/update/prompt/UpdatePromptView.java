/*
 * View contract for the update prompt: closing it and showing a store link.
 */
package app.update.prompt;

import app.base.mvp.MvpView;

public interface UpdatePromptView extends MvpView {
    void dismiss();

    void showStoreLink(String url);
}
