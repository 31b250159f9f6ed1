// Stand-in for the maker's semantic logging library: a logger that starts one structured message per id.
package com.garnolor.lib.logging.semanticlogger.core.api;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;

@RequiredArgsConstructor
public class SemanticLogger {

    private final Logger logger;

    public LogMessageLogging eventId(String eventId) {
        return new LogMessageLogging(logger, "eventId=" + eventId);
    }

    public LogMessageLogging messageId(String messageId) {
        return new LogMessageLogging(logger, "messageId=" + messageId);
    }

    public ActionLogging actionId(String actionId) {
        return new ActionLogging(actionId);
    }

    /** The phases of an action; each starts one message. */
    @RequiredArgsConstructor
    public class ActionLogging {
        private final String actionId;

        public LogMessageLogging start() {
            return phase("start");
        }

        public LogMessageLogging finish() {
            return phase("finish");
        }

        public LogMessageLogging failure() {
            return phase("failure");
        }

        private LogMessageLogging phase(String phase) {
            return new LogMessageLogging(logger, "actionId=" + actionId + " phase=" + phase);
        }
    }
}
