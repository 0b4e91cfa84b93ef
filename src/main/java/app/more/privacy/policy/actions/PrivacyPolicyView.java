/*
 * View contract for the privacy policy presenter that adds nothing to MvpView.
 */
package app.more.privacy.policy.actions;

import app.base.mvp.MvpView;

public interface PrivacyPolicyView extends MvpView {}
