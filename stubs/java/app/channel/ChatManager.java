package app.channel;

/**
 * Stand-in for the unserved SendBird SDK: the local chat cache manager that hands out cache tasks;
 * its state is the local database (BookingCallback.ComponentB).
 */
public final class ChatManager {
}
