// Stand-in for the maker's semantic logging library: one message, its params and throwable, written at a level.
package com.garnolor.lib.logging.semanticlogger.core.api;

import org.slf4j.Logger;

public class LogMessageLogging {

    private final Logger logger;
    private final StringBuilder text;
    private Throwable throwable;

    LogMessageLogging(Logger logger, String id) {
        this.logger = logger;
        this.text = new StringBuilder(id);
    }

    public LogMessageLogging param(String key, Object value) {
        text.append(' ').append(key).append('=').append(value);
        return this;
    }

    public LogMessageLogging throwable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    public void trace() {
        if (logger.isTraceEnabled()) {
            logger.trace(text.toString(), throwable);
        }
    }

    public void debug() {
        if (logger.isDebugEnabled()) {
            logger.debug(text.toString(), throwable);
        }
    }

    public void info() {
        logger.info(text.toString(), throwable);
    }

    public void warn() {
        logger.warn(text.toString(), throwable);
    }

    public void error() {
        logger.error(text.toString(), throwable);
    }
}
