// Stand-in for the maker's semantic logging annotations: whether a message's result is logged at debug level.
package com.garnolor.lib.logging.semanticlogger.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DebugResult {
    boolean value();
}
