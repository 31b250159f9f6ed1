// Stand-in for the maker's gRPC server library: a grpc-java server on grpc.server.port serving every @GRpcService and GRpcExtensionPoint bean.
package com.garnolor.lib.grpc.server.spring;

import com.garnolor.lib.grpc.server.oneplugin.GRpcExtensionPoint;
import com.garnolor.lib.grpc.server.oneplugin.GRpcService;

import io.grpc.BindableService;
import io.grpc.Server;
import io.grpc.ServerBuilder;

import java.io.IOException;
import java.util.stream.Stream;

import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.event.EventListener;

@Configuration
public class GRpcServerConfiguration {

    @Value("${grpc.server.port}")
    private int port;

    private Server server;

    /**
     * Starts when the application is ready, after the plug-ins have started and their extensions
     * joined the context, so that their gRPC services are served too.
     */
    @EventListener
    public void start(ApplicationReadyEvent event) throws IOException {
        ApplicationContext context = event.getApplicationContext();
        ServerBuilder<?> builder = ServerBuilder.forPort(port);
        Stream.concat(context.getBeansWithAnnotation(GRpcService.class).values().stream(),
                        context.getBeansOfType(GRpcExtensionPoint.class).values().stream())
                .distinct()
                .forEach(service -> builder.addService((BindableService) service));
        server = builder.build().start();
    }

    /** The port the server listens on, also when grpc.server.port is 0. */
    public int getPort() {
        return server.getPort();
    }

    @PreDestroy
    public void stop() {
        if (server != null) {
            server.shutdownNow();
        }
    }
}
