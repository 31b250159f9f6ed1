// Stand-in for the maker's semantic logging annotations: marks a method as a logged action (a marker here).
package com.garnolor.lib.logging.semanticlogger.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Action {
    String actionId();

    Level level();

    LogResult logResult() default @LogResult(false);

    boolean logAllParams() default false;
}
