// Stand-in for the app's backend: one small HTTP server for the core JSON:API, OAuth, CMS,
// support pages, force-update, places and video servers, with data kept in memory from stubs/seed.json.
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every host of the app from one free port on 127.0.0.1. Requests are answered one at a
 * time against the in-memory store; everything under api/v1/ needs "Authorization: Bearer
 * <token>" from oauth/token, else 401. Start it with {@link #start()}; the seed file is
 * stubs/seed.json under the working directory, or the path in the system property stubs.seed.
 */
public final class StubBackend {
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Store store;
    private final Auth auth;
    private final SideServers side;
    private final CoreHandlers core;
    private final List<Route> routes;
    private volatile boolean maintenance;
    private final java.util.concurrent.atomic.AtomicInteger serverErrors = new java.util.concurrent.atomic.AtomicInteger();
    private volatile String serverErrorPath = "";

    private StubBackend(HttpServer server, JsonObject seed) {
        this.server = server;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.store = Store.load(seed, baseUrl);
        this.auth = new Auth(store, baseUrl, seed);
        this.side = new SideServers(store, baseUrl, seed);
        Views views = new Views(store);
        this.core = new CoreHandlers(store, views);
        this.routes = routes(core, auth, side, new PaymentHandlers(store, views, baseUrl),
                new ChatHandlers(store, views, seed, baseUrl), new TrafficLightHandlers(store, views),
                new ProfileHandlers(store, views, core, baseUrl));
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** The endpoint table: specific paths before the generic JSON:API ones. */
    private static List<Route> routes(CoreHandlers core, Auth auth, SideServers side, PaymentHandlers payments,
            ChatHandlers chat, TrafficLightHandlers trafficLights, ProfileHandlers profile) {
        return List.of(
                // Auth (OAuth)
                new Route("POST", "oauth/token", false, auth::token),
                new Route("GET", "oauth/forgot", false, auth::forgot),
                new Route("POST", "oauth/redirect_urls", true, auth::redirectUrl),
                new Route("GET", "oauth/one_time/{token}", false, auth::oneTime),
                new Route("PUT", "api/v1/password", true, auth::changePassword),
                // Force update
                new Route("GET", "api/v1/app_versions/{platform}", false, side::appVersion),
                // Core: paths where the server does more than store what it is sent
                new Route("POST", "api/v1/bookings", true, core::book),
                new Route("PATCH", "api/v1/bookings/{id}", true, core::updateBooking),
                new Route("PATCH", "api/v1/bookings/{id}/induction", true, core::moveInduction),
                new Route("PATCH", "api/v1/bookings/{id}/state", true, core::bookingState),
                new Route("DELETE", "api/v1/bookings/{id}", true, core::cancelBooking),
                new Route("GET", "api/v1/table_availabilities", true, core::tableAvailability),
                new Route("POST", "api/v1/table_locks", true, core::lockTable),
                new Route("POST", "api/v1/table_reservations", true, core::reserveTable),
                new Route("PATCH", "api/v1/table_reservations/{id}", true, core::updateReservation),
                new Route("DELETE", "api/v1/table_reservations/{id}", true, core::cancelReservation),
                new Route("GET", "api/v1/mutual_connection_requests", true, core::connectionRequests),
                new Route("POST", "api/v1/mutual_connection_requests", true, core::requestConnection),
                new Route("PATCH", "api/v1/mutual_connection_requests/{id}", true, core::answerConnectionRequest),
                new Route("GET", "api/v1/blocked_members", true, core::blockedMembers),
                new Route("GET", "api/v1/blocked_members/{id}", true, core::blockedMembers),
                new Route("PATCH", "api/v1/blocked_members", true, core::block),
                // Notes: the noticeboard feed (other check-in lists go on to the core)
                new Route("GET", "api/v1/checkins", true, new NotesHandlers(core)::feed),
                new Route("POST", "api/v1/checkins", true, core::postCheckin),
                new Route("POST", "api/v1/invites", true, core::invite),
                new Route("DELETE", "api/v1/guest_lists/{id}", true, core::deleteGuestList),
                new Route("PATCH", "api/v1/cards/{id}", true, core::updateCard),
                new Route("POST", "api/v1/inquiries", true, core::inquire),
                new Route("POST", "api/v1/sendbird_tokens", true, core::chatToken),
                new Route("POST", "api/v1/verification_links", true, core::verificationLink),
                // Payments: card forms, cards read from their encrypted details, the 3-D Secure page
                new Route("POST", "api/v1/forms", true, payments::form),
                new Route("POST", "api/v1/cards", true, payments::addCard),
                new Route("GET", "web/3ds/done", false, payments::threeDsDone),
                new Route("GET", "web/3ds/{id}", false, payments::threeDsPage),
                new Route("POST", "web/3ds/{id}", false, payments::threeDsAnswer),
                // Chat: message requests (core API) and the chat server (chat token as the bearer)
                new Route("POST", "api/v1/message_invites", true, chat::messageInvites),
                new Route("GET", "chat/v3/users/me/my_group_channels", false, chat::myChannels),
                new Route("POST", "chat/v3/group_channels", false, chat::create),
                new Route("GET", "chat/v3/group_channels/{url}", false, chat::show),
                new Route("PUT", "chat/v3/group_channels/{url}/invite", false, chat::invite),
                new Route("PUT", "chat/v3/group_channels/{url}/accept", false, chat::answerInvitation),
                new Route("PUT", "chat/v3/group_channels/{url}/decline", false, chat::answerInvitation),
                new Route("PUT", "chat/v3/group_channels/{url}/push_preference", false, chat::pushPreference),
                new Route("PUT", "chat/v3/group_channels/{url}/reset_user_history", false, chat::clear),
                new Route("PUT", "chat/v3/group_channels/{url}/hide", false, chat::clear),
                new Route("GET", "chat/v3/group_channels/{url}/messages", false, chat::messages),
                new Route("POST", "chat/v3/group_channels/{url}/messages", false, chat::send),
                // Traffic lights: members checked in at a venue and their availability
                new Route("GET", "api/v1/attendances", true, trafficLights::venueMembers),
                new Route("PATCH", "api/v1/attendances/{id}", true, trafficLights::updateStatus),
                new Route("DELETE", "api/v1/attendances/{id}", true, trafficLights::leave),
                // Core, profile area: profile and account changes, profile photo, notifications
                new Route("PATCH", "api/v1/profiles/{id}", true, profile::updateProfile),
                new Route("PATCH", "api/v1/accounts/{id}", true, profile::updateAccount),
                new Route("PATCH", "api/v1/accounts/{id}/profile_image", true, profile::profileImage),
                new Route("GET", "media/profile_images/{name}", false, profile::image),
                new Route("GET", "api/v1/notifications", true, profile::notifications),
                // Core: any type
                new Route("GET", "api/v1/{type}", true, core::list),
                new Route("POST", "api/v1/{type}", true, core::create),
                new Route("GET", "api/v1/{type}/{id}", true, core::show),
                new Route("PATCH", "api/v1/{type}/{id}", true, core::update),
                new Route("DELETE", "api/v1/{type}/{id}", true, core::delete),
                new Route("PATCH", "api/v1/{type}/{id}/relationships/{relationship}", true, core::replaceRelationship),
                // CMS, support pages, video, places
                new Route("GET", "api/cms/templates", false, side::templates),
                new Route("GET", "api/cms/*", false, side::cms),
                new Route("GET", "support/*", false, side::support),
                new Route("GET", "video/{id}/config", false, side::video),
                new Route("GET", "maps/api/place/autocomplete/json", false, side::places));
    }

    /** Starts a server with a fresh copy of the seed on a free port. */
    public static StubBackend start() throws IOException {
        Path seedFile = Paths.get(System.getProperty("stubs.seed", "stubs/seed.json")).toAbsolutePath();
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StubBackend backend = new StubBackend(server, seed);
        server.start();
        return backend;
    }

    /** "http://127.0.0.1:<port>/", the base URL of every server the app calls. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Lifetime of access tokens issued from now on (7200 by default; 0 issues tokens already expired). */
    public void setAccessTokenLifetimeSeconds(long seconds) {
        synchronized (store) {
            auth.setLifetimeSeconds(seconds);
        }
    }

    /** While down, every request is answered 503 with a MAINTENANCE error. */
    public void setMaintenance(boolean down) {
        maintenance = down;
    }

    /** The next n requests are answered 500 with a SERVER_ERROR error (a server that fails for a while). */
    public void setServerErrors(int n) {
        setServerErrors(n, "");
    }

    /** As above, for calls whose path starts with this one only (other calls run meanwhile). */
    public void setServerErrors(int n, String path) {
        serverErrorPath = path;
        serverErrors.set(n);
    }

    /** How long table locks made from now on hold their table (300 by default; 0 makes them lapse at once). */
    public void setTableLockSeconds(long seconds) {
        synchronized (store) {
            core.tableLock = java.time.Duration.ofSeconds(seconds);
        }
    }

    /** The lowest app version the force-update check accepts. */
    public void setMinimumAppVersion(String version) {
        synchronized (store) {
            side.setMinimumAppVersion(version);
        }
    }

    /** Runs the server on its own and prints its base URL. */
    public static void main(String[] args) throws Exception {
        StubBackend backend = start();
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Authorization"),
                    new String(body, StandardCharsets.UTF_8));
            Reply reply = dispatch(call);
            for (Map.Entry<String, String> header : reply.headers.entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
            if (reply.body == null) {
                exchange.sendResponseHeaders(reply.status, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", reply.contentType.startsWith("image/") ? reply.contentType : reply.contentType + "; charset=utf-8");
                exchange.sendResponseHeaders(reply.status, reply.body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(Call call) {
        if (maintenance) {
            return Reply.error(503, "MAINTENANCE", "The service is down for maintenance. Please try again later.");
        }
        if (String.join("/", call.path).startsWith(serverErrorPath)
                && serverErrors.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
            return Reply.error(500, "SERVER_ERROR", "Something went wrong on the server.");
        }
        for (Route route : routes) {
            if (!route.matches(call)) {
                continue;
            }
            synchronized (store) {
                try {
                    if (route.signedIn) {
                        call.member = auth.member(call.authorization);
                        if (call.member == null) {
                            return Reply.error(401, "invalid_token", "Your session has expired. Please sign in again.")
                                    .header("WWW-Authenticate", "Bearer error=\"invalid_token\"");
                        }
                    }
                    return route.handler.handle(call);
                } catch (Reply.Failure failure) {
                    return failure.reply;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return Reply.error(500, "SERVER_ERROR", String.valueOf(e));
                }
            }
        }
        return Reply.error(404, "NOT_FOUND", "No endpoint " + call.method + " /" + String.join("/", call.path) + ".");
    }
}
