package app.analytics.sync;

import app.PiContext;
import app.network.NetworkClient;
import app.storage.StorageProvider;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its analytics sync, which uploads the
 * stored analytic items through the network client; uploadRequest builds the requests.
 */
public final class SyncDispatcher {
    public static final String TAG = Logger.tag("SyncDispatcher");
    public static BaseUploadRequest uploadRequest;

    public final NetworkClient networkClient;
    public final StorageProvider storage;

    public SyncDispatcher(NetworkClient networkClient, StorageProvider storage, PiContext piContext) {
        this.networkClient = networkClient;
        this.storage = storage;
        uploadRequest = new PiUploadRequest(piContext, storage);
    }

    /** The predictive intelligence upload: the user info beside a payload the events go into. */
    static final class PiUploadRequest extends BaseUploadRequest {
        PiUploadRequest(PiContext piContext, StorageProvider storage) {
            super(piContext, storage);
        }

        @Override
        public JSONObject buildPayload(JSONObject userInfo) {
            try {
                return new JSONObject().put("user_info", userInfo).put("payload", new JSONObject());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Object[] getFormatArgs() {
            return new Object[]{piContext.endpoint};
        }
    }
}
