package app.channel;

import java.util.concurrent.Callable;

/**
 * Stand-in for the unserved SendBird SDK: a chat request run on the API task queue (e.i.a.f).
 */
public abstract class BaseTask implements Callable<Object> {
}
