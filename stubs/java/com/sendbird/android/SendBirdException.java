package com.sendbird.android;

/**
 * Stand-in for the unserved SendBird SDK: its error type, a message with an error code (e_5, the
 * minified name of the code the callers read).
 */
public final class SendBirdException extends Exception {
    /** The error code; 800110 is "Invalid arguments.", 400201 "not found". */
    public final int e_5;

    public SendBirdException(String message, int code) {
        super(message);
        this.e_5 = code;
    }

    /** Wraps any other failure with the SDK's code for an unknown error. */
    public SendBirdException(Exception cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.e_5 = cause instanceof SendBirdException ? ((SendBirdException) cause).e_5 : 800000;
    }
}
