// Stand-in for the maker's GraphQL schema generator library: marks a method as a GraphQL field.
package com.garnolor.one.graphql.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Makes the method a field; the name is the value, or else the method name without "get".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GraphQLField {
    String value() default "";
}
