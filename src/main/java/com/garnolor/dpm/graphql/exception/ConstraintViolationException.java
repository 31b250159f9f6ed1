package com.garnolor.dpm.graphql.exception;

import lombok.Getter;

/**
 * This class is used in {@link ControllerExceptionHandler} for mapping
 * exceptions to graphql errors. Specifically in
 * {@link ControllerExceptionHandler#handleConstraintViolationException(ConstraintViolationException)}
 */
@Getter
public class ConstraintViolationException extends RuntimeException {

    private static final long serialVersionUID = 4862186187435542270L;
    /**
     * Name of the offending field; the handler reports it as the single element of the GraphQL
     * error path.
     */
    private final String field;

    public ConstraintViolationException(String message, String field) {
        super(message);
        this.field = field;
    }
}
