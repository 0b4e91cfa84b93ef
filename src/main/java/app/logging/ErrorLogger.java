package app.logging;

import app.di.network.BaseApiRepository;
import e.f.c.l.e_2;

/**
 * Holds no state, so the single INSTANCE serves every caller.
 */
public final class ErrorLogger implements BaseApiRepository.ErrorReporter {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void report(Throwable th) {
        e_2.a().c(th);
    }
}
