// Stand-in for the maker's semantic logging annotations: whether an action's result is logged.
package com.garnolor.lib.logging.semanticlogger.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LogResult {
    boolean value();
}
