package app.channel;

/**
 * Stand-in for the unserved SendBird SDK: the kinds of command the chat socket delivers that the
 * vendored code tells apart (group channel events, member events, message events, sync events).
 */
public enum CommandType {
    GGE, GINV, GLVE, GME, HLDE, MCNTE, SYMCQE, UNHLDE, MS, MFS, SYEV
}
