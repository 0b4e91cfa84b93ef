/*
 * Adds an x-user header to every outgoing OkHttp request, taking the value from the interceptor's
 * mutable userRole, which starts as USER1. The field is read on each intercept, so changing it
 * affects later requests through the same interceptor.
 */
package app.network.userheader;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserHeaderInterceptor implements Interceptor {

    public enum UserRole {
        USER1("user1"),
        USER2("user2"),
        USER3("user3"),
        USER4("user4"),
        USER5("user5"),
        USER6("user6"),
        USER7("user7"),
        USER8("user8"),
        USER9("user9"),
        EVERY("user10"),
        LOCAL_HOUSE("user11"),
        NO_ACCESS("no access"),
        USER12("user12"),
        EVERY13("user13"),
        USER14("user14"),
        USER15("user15"),
        USER26_FOUNDER_REGULAR("user26"),
        USER27_FOUNDER_CHILD("user27"),
        USER28_FOUNDER_U27("user28");

        public final String headerValue;

        UserRole(final String headerValue) {
            this.headerValue = headerValue;
        }

        /**
         * Returns a new array of all nineteen roles in declaration order on each call, so a caller
         * can change its copy without affecting other callers.
         */
        public static final UserRole[] allValues() {
            return new UserRole[]{
                    USER1, USER2, USER3, USER4, USER5, USER6, USER7, USER8, USER9, EVERY, LOCAL_HOUSE, NO_ACCESS,
                    USER12, EVERY13, USER14, USER15, USER26_FOUNDER_REGULAR, USER27_FOUNDER_CHILD, USER28_FOUNDER_U27
            };
        }
    }


    public UserRole userRole = UserRole.USER1;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request.Builder newRequest = chain.request().newBuilder();
        // OkHttp's header() replaces any x-user value already on the request rather than adding a
        // second one.
        newRequest.header("x-user", userRole.headerValue);

        return chain.proceed(newRequest.build());
    }


}
