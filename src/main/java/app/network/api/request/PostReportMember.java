/*
 * Builds a typed call with no response body that reports a member. The reported user's id and the
 * reporter's message are folded into one text block inside a ReportMember model. Equality, hash
 * code and string form all use both fields.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.ReportMember;

import java.util.Objects;

import retrofit2.Call;

public final class PostReportMember implements ApiRequest<Void> {

    public final String message;

    public final String userID;

    public PostReportMember(String message, String userID) {
        this.message = message;
        this.userID = userID;
    }

    @Override
    public Call<Void> buildCall(CoreApi o) {
        CoreApi api = (CoreApi) o;

        // The text has two labelled sections separated by a blank line. For userID u1 and message
        // hi it reads "===INFO===", "Reported member global ID: u1", a blank line, "===MEMBER
        // MESSAGE===", then "hi".
        String reportMemberMessage =
                "===INFO===\nReported member global ID:" +
                        " " + userID + "\n\n===MEMBER MESSAGE===\n" +
                        message;

        // Only the third ReportMember field is filled; the first two are null.
        return api.postReportUser(new ReportMember(null, null, reportMemberMessage));
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PostReportMember)) {
            return false;
        }
        PostReportMember other = (PostReportMember) o;
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        return Objects.equals(userID, other.userID);
    }

    @Override
    public int hashCode() {
        // The hash is message hash times 31 plus userID hash, using the same two fields that
        // equals compares.
        return message.hashCode() * 31 + userID.hashCode();
    }

    @Override
    public String toString() {
        return "PostReportMember(message=" + message + ", userID=" + userID + ")";
    }
}
