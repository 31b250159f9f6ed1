// Stand-in for the maker's gRPC client library: plaintext channels whose calls carry the CallCredentialsProvider's credentials.
package com.garnolor.lib.grpc.client.spring;

import com.garnolor.lib.authentication.grpc.client.core.CallCredentialsProvider;
import com.garnolor.lib.grpc.client.GRpcChannelProvider;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.MethodDescriptor;

import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.core.io.ResourceLoader;

public class ChannelProviderFactoryImpl implements ChannelProviderFactory {

    private final ApplicationContext applicationContext;

    public ChannelProviderFactoryImpl(ResourceLoader resourceLoader, DefaultListableBeanFactory beanFactory, ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public GRpcChannelProvider create(String name, String host, int port) {
        return new ChannelProvider(host, port);
    }

    @Override
    public void dispose(GRpcChannelProvider provider) {
        provider.provideChannel().shutdown();
    }

    /** Holds one channel, built at creation (it connects on first use) and reused. */
    private class ChannelProvider implements GRpcChannelProvider, ClientInterceptor {
        private final ManagedChannel channel;

        ChannelProvider(String host, int port) {
            channel = ManagedChannelBuilder.forAddress(host, port).usePlaintext().intercept(this).build();
        }

        @Override
        public ManagedChannel provideChannel() {
            return channel;
        }

        @Override
        public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
            CallCredentialsProvider credentials = applicationContext.getBean(CallCredentialsProvider.class);
            return next.newCall(method, callOptions.withCallCredentials(credentials.getCallCredentials(method, callOptions)));
        }
    }
}
