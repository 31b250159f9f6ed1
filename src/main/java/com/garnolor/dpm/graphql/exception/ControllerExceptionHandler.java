/*
 * Turns exceptions raised while serving GraphQL into GraphQL errors. Spring picks the most
 * specific matching handler, so the two project exceptions get their own mappings and anything
 * else falls to the Throwable handler.
 */
package com.garnolor.dpm.graphql.exception;

import graphql.ErrorType;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.kickstart.spring.error.ThrowableGraphQLError;

import java.util.Collections;

import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

/**
 * Mapping operation exceptions to exceptions of graphql
 */
@ControllerAdvice
public class ControllerExceptionHandler {

    @ExceptionHandler(ConstraintViolationException.class)
    public GraphQLError handleConstraintViolationException(ConstraintViolationException e) {
        // The path holds just the offending field name; for example, field "name" gives path
        // ["name"].
        return GraphqlErrorBuilder.newError()
                .message(e.getMessage())
                .errorType(ErrorType.ValidationError)
                .path(Collections.singletonList(e.getField()))
                .build();
    }

    @ExceptionHandler(EntityViolationException.class)
    public GraphQLError handleEntityViolationException(EntityViolationException e) {
        return GraphqlErrorBuilder.newError()
                .message(e.getMessage())
                .errorType(ErrorType.OperationNotSupported)
                .build();
    }

    /**
     * Fallback for all other throwables, which are wrapped without choosing an error type here.
     */
    @ExceptionHandler(Throwable.class)
    public GraphQLError handleException(Throwable e) {
        return new ThrowableGraphQLError(e);
    }
}
