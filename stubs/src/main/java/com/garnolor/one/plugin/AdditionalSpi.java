// Stand-in for the maker's plug-in framework: names further bean types and classes offered to plug-ins.
package com.garnolor.one.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AdditionalSpi {
    Class<?>[] beans() default {};

    Class<?>[] classes() default {};
}
