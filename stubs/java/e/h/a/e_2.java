package e.h.a;

import android.content.Context;

import app.util.MarketingClient;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: MarketingCloudSdk under its minified
 * name (g = requestSdk, q = the registration manager, r_3 = the config). Every SDK instance is one
 * of these, so both names reach the same SDK.
 */
public final class e_2 extends MarketingClient {
    public final e.h.a.z.b q;
    public final e.h.a.x.d r_3 = new e.h.a.x.d();

    /** Told when the SDK is ready (WhenReadyListener). */
    public interface b {
        void a(e_2 sdk);
    }

    public e_2(Context context) {
        super(context);
        this.q = registration;
    }

    /** requestSdk */
    public static void g(final b listener) {
        requestSdk(new MarketingAction() {
            @Override
            public void perform(MarketingClient client) {
                listener.a((e_2) client);
            }
        });
    }
}
