/*
 * Signals a disconnected engine, pairing the fixed code ENGINE_DISCONNECTED and a fixed title with
 * a caller-supplied detail message.
 */
package com.garnolor.dpm.registry;

import com.garnolor.lib.grpc.server.core.exception.ApiRuntimeException;

public class EngineDisconnectedRuntimeException extends ApiRuntimeException {

    public static final String CODE = "ENGINE_DISCONNECTED";

    public EngineDisconnectedRuntimeException(String message) {
        super(CODE, "Engine disconnected", message);
    }
}
