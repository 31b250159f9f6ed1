/*
 * Unchecked exception that the controller handler reports as an OperationNotSupported GraphQL
 * error.
 */
package com.garnolor.dpm.graphql.exception;

public class EntityViolationException extends RuntimeException {

    private static final long serialVersionUID = 1949243955039485100L;

    public EntityViolationException(final String message) {
        super(message);
    }
}
