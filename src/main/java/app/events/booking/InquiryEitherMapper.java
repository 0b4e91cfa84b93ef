/*
 * An RxJava Function that maps the Result of an inquiry request to the next Single. On success it
 * starts a membership update whose patch request carries the current time. On Error or Loading it
 * wraps the same Result in Single.just, so the Result reaches the downstream stages unchanged. Any
 * other subtype throws NoWhenBranchMatchedException.
 */
package app.events.booking;

import com.weldalor.seven.network.core.models.Inquiry;

import app.core.result.Result;
import app.network.api.request.MembershipAttributesPatchRequest;
import app.network.error.State;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class InquiryEitherMapper implements Function {
    public final ScheduleController presenter;

    public InquiryEitherMapper(ScheduleController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        Single single;
        ScheduleController presenter = this.presenter;
        Result result = (Result) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        Intrinsics.checkParameterIsNotNull(result, "either");
        if (result instanceof Result.Value) {
            Inquiry inquiry = (Inquiry) ((Result.Value) result).value;
            // The patch request holds only a new Date() taken at this moment, so the membership
            // update starts only after an inquiry has succeeded.
            single = presenter.membershipRepository.updateMembership(new MembershipAttributesPatchRequest(new Date()));
        } else if (result instanceof Result.Error) {
            State error = (State) ((Result.Error) result).error;
            // Passing the original Result downstream lets later stages see the error instead of
            // losing it.
            single = Single.just(result);
            Intrinsics.checkExpressionValueIsNotNull(single, "just(either)");
        } else {
            if (!(result instanceof Result.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            single = Single.just(result);
            Intrinsics.checkExpressionValueIsNotNull(single, "just(either)");
        }
        return single;
    }
}
