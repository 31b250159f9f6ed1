// Stand-in for the maker's gRPC server library: an API error with a code and a title.
package com.garnolor.lib.grpc.server.core.exception;

import lombok.Getter;

@Getter
public class ApiRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String code;
    private final String title;

    public ApiRuntimeException(String code, String title, String message) {
        super(message);
        this.code = code;
        this.title = title;
    }
}
