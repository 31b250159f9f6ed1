// Stand-in for the maker's gRPC server library: a grpc-java server on grpc.server.port serving every @GRpcService bean.
package com.garnolor.lib.grpc.server.spring;

import com.garnolor.lib.grpc.server.oneplugin.GRpcService;

import io.grpc.BindableService;
import io.grpc.Server;
import io.grpc.ServerBuilder;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class GRpcServerConfiguration {

    @Bean(initMethod = "start", destroyMethod = "shutdownNow")
    public Server grpcServer(ApplicationContext context, @Value("${grpc.server.port}") int port) {
        ServerBuilder<?> builder = ServerBuilder.forPort(port);
        context.getBeansWithAnnotation(GRpcService.class).values()
                .forEach(service -> builder.addService((BindableService) service));
        return builder.build();
    }
}
