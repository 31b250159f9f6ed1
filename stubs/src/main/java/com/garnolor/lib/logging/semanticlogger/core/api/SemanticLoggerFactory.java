// Stand-in for the maker's semantic logging library: structured log lines written through SLF4J.
package com.garnolor.lib.logging.semanticlogger.core.api;

import org.slf4j.LoggerFactory;

public final class SemanticLoggerFactory {

    private SemanticLoggerFactory() {
    }

    public static SemanticLogger getLogger(Class<?> type) {
        return new SemanticLogger(LoggerFactory.getLogger(type));
    }
}
