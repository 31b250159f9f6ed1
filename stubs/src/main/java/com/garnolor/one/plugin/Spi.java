// Stand-in for the maker's plug-in framework: marks a bean, a bean's interface or a @Bean method as offered to plug-ins.
package com.garnolor.one.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Spi {
}
