/*
 * Declares an empty final class with no members in the policy actions package.
 */
package app.more.privacy.policy.actions;

public final class PrivacyPolicyHelper {}
