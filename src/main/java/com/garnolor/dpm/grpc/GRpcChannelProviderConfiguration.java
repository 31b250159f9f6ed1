package com.garnolor.dpm.grpc;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Configuration of the gRPC channels to engines; the channel provider factory itself is declared
 * by the registry.
 */
@Configuration
@ComponentScan
public class GRpcChannelProviderConfiguration {
}
