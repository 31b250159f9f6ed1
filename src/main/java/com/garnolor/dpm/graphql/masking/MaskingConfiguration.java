/*
 * Selects the masking strategy bean by the name set in garnolor.one.graphql.masking.strategy, with
 * replacement as the default. It marks that bean primary so it wins injection over the named
 * strategy components.
 */
package com.garnolor.dpm.graphql.masking;

import com.garnolor.one.plugin.AdditionalSpi;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * Autoconfiguration for masking services.
 *
 */
@Configuration
@AdditionalSpi(classes = MaskingService.class)
@ComponentScan
public class MaskingConfiguration {

    @Value("${garnolor.one.graphql.masking.strategy:replacement}")
    private String strategyName;

    @Autowired
    private BeanFactory beanFactory;

    @Bean
    @Primary
    public MaskingStrategy maskingStrategy() {
        // The strategy is looked up by bean name, so "omitting" gives the strategy that drops
        // values, and a name with no such bean fails at startup.
        return beanFactory.getBean(strategyName, MaskingStrategy.class);
    }
}
