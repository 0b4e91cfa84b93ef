package app.connect.mynetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.network.core.models.Connection;
import com.weldalor.seven.network.core.models.MutualConnectionRequests;
import com.weldalor.seven.network.core.models.Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.connect.requests.ConnectViewModel;
import app.core.result.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import moe.banana.jsonapi2.HasOne;
import stubs.backend.StubBackend;

/**
 * The rules My network rests on, through the app's connections repository against the stub: an
 * accepted request connects the two members and an ignored one does not; the requests and the
 * connections are counted apart.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionRequestRulesTest {
    private StubBackend server;
    private MutualConnectionsRepository repository;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.signIn("grace@example.com", "grace-pass-2");
        repository = AppDriver.component().provider(MutualConnectionsRepository.class).get();
        // Grace asks Ada too, so that Ada has two requests: Nina's and Grace's.
        Profile ada = new Profile();
        ada.setId("2001");
        MutualConnectionRequests request = new MutualConnectionRequests("Hello Ada", null, null, null, new HasOne<>(ada), new HasOne<>());
        assertTrue(call((scope, c) -> repository.acceptConnectionRequest(request, c)) instanceof Result.Value);
        AppDriver.logIn("ada@example.com", "ada-pass-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anAcceptedRequestConnectsAndAnIgnoredOneDoesNot() throws Exception {
        List<String> senders = new ArrayList<>();
        for (Connection request : requests()) {
            senders.add(request.getSender().get().getId() + ":" + request.getId());
        }
        assertEquals(2, senders.size());
        assertEquals(2, (int) call((scope, c) -> FlowKt.first(repository.getRequestCount(), c)));
        assertEquals(1, connectionIds().size());
        assertEquals(1, (int) call((scope, c) -> FlowKt.first(repository.getConnectionCount(), c)));

        for (String sender : senders) {
            String[] parts = sender.split(":");
            // Nina's (2006) is accepted, Grace's (2002) ignored.
            String reply = parts[0].equals("2006") ? ConnectViewModel.REPLY_ACCEPTED : ConnectViewModel.REPLY_IGNORED;
            MutualConnectionRequests answer = new MutualConnectionRequests(null, null, null, reply, new HasOne<>(), new HasOne<>());
            answer.setId(parts[1]);
            assertTrue(call((scope, c) -> repository.updateConnectionRequest(answer, c)) instanceof Result.Value);
        }

        assertTrue(requests().isEmpty());
        assertEquals(0, (int) call((scope, c) -> FlowKt.first(repository.getRequestCount(), c)));
        List<String> connected = connectionIds();
        assertEquals(2, connected.size());
        assertTrue(connected.contains("2006"));
        assertTrue(connected.contains("2003"));
        assertEquals(2, (int) call((scope, c) -> FlowKt.first(repository.getConnectionCount(), c)));
    }

    @SuppressWarnings("unchecked")
    private List<MutualConnectionRequests> requests() throws Exception {
        return ((Result.Value<List<MutualConnectionRequests>>) call((scope, c) -> repository.getConnectionRequests(1, 20, c))).value;
    }

    /** The other member of each of Ada's connections. */
    @SuppressWarnings("unchecked")
    private List<String> connectionIds() throws Exception {
        List<String> ids = new ArrayList<>();
        for (Connection connection : ((Result.Value<List<Connection>>) call((scope, c) -> repository.getConnections(1, 20, c))).value) {
            String sender = connection.getSender().get().getId();
            ids.add(sender.equals("2001") ? connection.getReceiver().get().getId() : sender);
        }
        return ids;
    }

    private static <T> T call(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
