// Stand-in for the maker's GraphQL schema generator library: default value of an argument, coerced to the parameter type.
package com.garnolor.one.graphql.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface GraphQLDefaultValue {
    String value();
}
