// Stand-in for the maker's gRPC server library: marks a bean as a gRPC service that the server serves.
package com.garnolor.lib.grpc.server.oneplugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface GRpcService {
}
