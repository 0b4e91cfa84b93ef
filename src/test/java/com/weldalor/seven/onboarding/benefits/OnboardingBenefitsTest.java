/*
 * Signs a member in against the stub backend, builds and starts the benefits activity, waits until
 * its "Your house" heading shows, then checks that the visible texts hold the member's name and
 * the home-house sentence.
 */
package com.weldalor.seven.onboarding.benefits;

import static org.junit.Assert.assertTrue;

import com.weldalor.seven.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.StubBackend;

/** The benefits page lists the member's card and what a local membership gives, with the home house. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingBenefitsTest {
    private StubBackend server;

    @After
    public void tearDown() {
        // Stops the backend after each test, and JUnit runs this even when the test itself failed.
        AppDriver.stop(server);
    }

    @Test
    public void localMemberSeesTheirCardAndHouse() throws Exception {
        server = AppDriver.signIn("grace@example.com", "grace-pass-2");
        OnboardingBenefitsActivity benefits = Robolectric.buildActivity(OnboardingBenefitsActivity.class).setup().get();
        // Polls until the heading is on screen, so the checks below do not run against the page
        // before it is filled in.
        AppDriver.waitFor("the benefits", () -> AppDriver.visibleTexts(benefits).contains("Your house"));

        List<String> texts = AppDriver.visibleTexts(benefits);
        // Passing every visible text as the failure message shows what the page actually held.
        assertTrue(texts.toString(), texts.contains("Grace Hopper"));
        assertTrue(texts.toString(), texts.contains("Seven Shoreditch is your home house."));
    }
}
