/*
 * Spring configuration for the registry package. It scans the package for components, enables
 * scheduled tasks and supplies the gRPC channel provider factory that engine channel creation
 * delegates to.
 */
package com.garnolor.dpm.registry;

import com.garnolor.lib.grpc.client.spring.ChannelProviderFactory;
import com.garnolor.lib.grpc.client.spring.ChannelProviderFactoryImpl;

import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ResourceLoader;
import org.springframework.scheduling.annotation.EnableScheduling;

@Configuration
@ComponentScan
@EnableScheduling
public class EngineRegistryConfiguration {

    /**
     * Declares the ChannelProviderFactory bean that EngineChannelProviderFactoryImpl receives
     * through its constructor, built from the resource loader, bean factory and context Spring
     * injects here.
     */
    @Bean
    ChannelProviderFactory channelProviderFactory(ResourceLoader resourceLoader,
                                                  DefaultListableBeanFactory beanFactory,
                                                  ApplicationContext applicationContext) {
        return new ChannelProviderFactoryImpl(resourceLoader, beanFactory, applicationContext);
    }

}
