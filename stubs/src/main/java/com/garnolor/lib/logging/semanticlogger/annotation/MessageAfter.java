// Stand-in for the maker's semantic logging annotations: marks a method whose call is logged after it returns (a marker here).
package com.garnolor.lib.logging.semanticlogger.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageAfter {
    String messageId();

    Level level();

    DebugResult debugResult() default @DebugResult(false);

    boolean debugAllParams() default false;
}
