// Stand-in for the maker's logging context library: the per-thread correlation id, kept in the SLF4J MDC.
package com.garnolor.lib.logging.context;

import org.slf4j.MDC;

public final class LoggingContext {

    private static final String CORRELATION_ID = "correlationId";
    private static final LoggingContext INSTANCE = new LoggingContext();

    private LoggingContext() {
    }

    public static LoggingContext getCurrentContext() {
        return INSTANCE;
    }

    public static void clear() {
        MDC.remove(CORRELATION_ID);
    }

    public void setCorrelationId(String correlationId) {
        MDC.put(CORRELATION_ID, correlationId);
    }
}
