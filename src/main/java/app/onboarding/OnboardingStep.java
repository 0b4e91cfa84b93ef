/*
 * Onboarding steps; allSteps returns all six in declaration order as a new array on each call.
 */
package app.onboarding;

public enum OnboardingStep {
    WELCOME,
    TAILOR,
    HOUSE_BOARD,
    HOUSE_BOARD_POST,
    NOTIFICATION,
    FINISH;

    public static final OnboardingStep[] allSteps() {
        return new OnboardingStep[]{WELCOME, TAILOR, HOUSE_BOARD, HOUSE_BOARD_POST, NOTIFICATION, FINISH};
    }
}
