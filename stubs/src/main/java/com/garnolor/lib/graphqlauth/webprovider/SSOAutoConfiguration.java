// Stand-in for the maker's GraphQL sign-in library: binds the single sign-on settings.
package com.garnolor.lib.graphqlauth.webprovider;

import org.springframework.context.annotation.Configuration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

@Configuration
@EnableConfigurationProperties(SSOProperties.class)
public class SSOAutoConfiguration {
}
