/*
 * Builds the application-specific security beans from the SSO and console properties. These beans
 * are a public-endpoint registrar, a content security policy whose trusted URLs come from those
 * properties, the GraphQL endpoint string under the gqlEndpoints qualifier, and a token-based user
 * identity service.
 */
package com.garnolor.dpm.application.security;

import com.garnolor.dpm.application.web.DpmConsoleProperties;
import com.garnolor.dpm.graphql.GraphQLConfiguration;
import com.garnolor.lib.authentication.internal.jwt.InternalJwtGenerator;
import com.garnolor.lib.authentication.internal.jwt.starter.InternalJwtGeneratorAutoConfiguration;
import com.garnolor.lib.authentication.servlet.starter.PublicHttpEndpointRegistrar;
import com.garnolor.lib.authentication.servlet.util.ComplementHttpRequestMatcher;
import com.garnolor.lib.graphqlauth.core.TokenUserIdentityService;
import com.garnolor.lib.graphqlauth.core.UserIdentityService;
import com.garnolor.lib.graphqlauth.webprovider.SSOProperties;
import com.garnolor.lib.plugin.webprovider.web.response.headers.ContentSecurityPolicyConfiguration;
import com.garnolor.one.plugin.AdditionalSpi;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Specific configuration for the application.
 *
 */
@Configuration
@AllArgsConstructor
@AdditionalSpi(beans = {InternalJwtGeneratorAutoConfiguration.InternalJwtGeneratorProperties.class, InternalJwtGenerator.class})
public class SecurityConfig {

    // Both properties objects come in through the Lombok-generated constructor and are read only
    // by cspConfig.
    private final SSOProperties ssoProperties;
    private final DpmConsoleProperties dpmConsoleProperties;

    /**
     * Register http endpoints which provides public access.
     */
    @Bean
    public PublicHttpEndpointRegistrar publicEndpoints() {
        // The registrar is a lambda, so each call to it returns a new
        // ComplementHttpRequestMatcher.
        return () -> new ComplementHttpRequestMatcher();
    }

    /**
     * Customize CSP policy.
     */
    @Bean
    public ContentSecurityPolicyConfiguration cspConfig() {
        // The console API URL goes first and the SSO token URL second, and a missing value is
        // skipped. For example, with only the token URL set the list holds one entry, and with
        // neither set it is empty.
        List<String> trustedUrls = new ArrayList<>();
        if(dpmConsoleProperties != null && dpmConsoleProperties.getApiUrl() != null) {
            trustedUrls.add(dpmConsoleProperties.getApiUrl());
        }
        if(ssoProperties != null && ssoProperties.getTokenUrl()!= null) {
            trustedUrls.add(ssoProperties.getTokenUrl());
        }
        return new ContentSecurityPolicyConfiguration(trustedUrls);
    }

    // Re-exposes the GraphQL servlet mapping string unchanged under the gqlEndpoints qualifier, so
    // it can be injected by that name.
    @Qualifier("gqlEndpoints")
    @Bean
    public String getGraphQLEndpoint(@Qualifier(GraphQLConfiguration.GQL_SERVLET_PROPERTIES_MAPPING_QUALIFIER) String s) {
        return s;
    }

    @Bean
    public UserIdentityService createUserIdentityService() {
        // User identities are resolved through the token-based implementation.
        return new TokenUserIdentityService();
    }

}
