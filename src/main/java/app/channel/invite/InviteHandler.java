/*
 * Runs two suspending operations over callback APIs: fetch covers an invitation accept and store a
 * decline. Each wraps the caller's continuation in a SafeContinuation and calls e2.i with the
 * channel id. On a first callback without an exception it hands a u1 or v1 built from the returned
 * channel to e.i.a.f.a, along with a second callback. Whichever callback ends the run resumes the
 * continuation once: with Unit on success, or with a ChannelOperationException tagged AcceptInvite
 * or DeclineInvite on failure.
 */
package app.channel.invite;

import com.sendbird.android.SendBirdException;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.chat.model.ChannelOperationException;

import app.channel.storage.StringSource;
import app.chat.model.ChatAction;

import app.channel.e2;
import app.channel.u1;
import app.channel.v1;

public final class InviteHandler implements StringSource {
    // Loads the channel, accepts its invitation and suspends until the result arrives
    @Override
    public Object fetch(String channelId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // SafeContinuation allows only one resumeWith, and each branch below calls it once, so a
        // second resume from a repeated callback would throw.
        kotlin.coroutines.SafeContinuation safeCont = new kotlin.coroutines.SafeContinuation<>(OnboardingHousePreferencesViewController.DefaultImpls.intercepted(continuation));
        e2.i(channelId, new e2.f() {
            @Override
            public final void a(e2 groupChannel, SendBirdException sendBirdException) {
                // A failure here ends the operation before the u1 step, because the inner callback
                // is only set up when this one succeeds.
                if (sendBirdException == null) {
                    e.i.a.f.a(new u1(groupChannel, null, new e2.b() {
                        @Override
                        public final void a(SendBirdException acceptException) {
                            if (acceptException == null) {
                                safeCont.resumeWith(kotlin.Unit.INSTANCE);
                            } else {
                                // The SDK exception and its e_5 value travel inside
                                // ChannelOperationException together with the action tag.
                                safeCont.resumeWith(OnboardingHousePreferencesViewController.DefaultImpls.createFailure(new ChannelOperationException(ChatAction.AcceptInvite, acceptException, acceptException.e_5)));
                            }
                        }
                    }));
                } else {
                    safeCont.resumeWith(OnboardingHousePreferencesViewController.DefaultImpls.createFailure(new ChannelOperationException(ChatAction.AcceptInvite, sendBirdException, sendBirdException.e_5)));
                }
            }
        });
        // getOrThrow returns COROUTINE_SUSPENDED when no callback has resumed yet. It returns the
        // value if a callback already resumed synchronously, and throws if that resume carried a
        // failure.
        Object result = safeCont.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // This is reached only after a synchronous successful resume, so the result is Unit.
        return kotlin.Unit.INSTANCE;
    }

    // Loads the channel, declines its invitation and suspends until the result arrives
    @Override
    public Object store(String channelId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlin.coroutines.SafeContinuation safeCont = new kotlin.coroutines.SafeContinuation<>(OnboardingHousePreferencesViewController.DefaultImpls.intercepted(continuation));
        // This has the same two-step shape as fetch, but the second step builds a v1 with an
        // e2.e_2 callback.
        e2.i(channelId, new e2.f() {
            @Override
            public final void a(e2 groupChannel, SendBirdException sendBirdException) {
                if (sendBirdException == null) {
                    e.i.a.f.a(new v1(groupChannel, new e2.e_2() {
                        @Override
                        public final void a(SendBirdException declineException) {
                            if (declineException == null) {
                                safeCont.resumeWith(kotlin.Unit.INSTANCE);
                            } else {
                                safeCont.resumeWith(OnboardingHousePreferencesViewController.DefaultImpls.createFailure(new ChannelOperationException(ChatAction.DeclineInvite, declineException, declineException.e_5)));
                            }
                        }
                    }));
                } else {
                    // Failures here are tagged DeclineInvite, so callers can tell them apart from
                    // accept failures.
                    safeCont.resumeWith(OnboardingHousePreferencesViewController.DefaultImpls.createFailure(new ChannelOperationException(ChatAction.DeclineInvite, sendBirdException, sendBirdException.e_5)));
                }
            }
        });
        Object result = safeCont.getOrThrow();
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
