// Stand-in for the maker's GraphQL sign-in library: the single sign-on settings (sso.*).
package com.garnolor.lib.graphqlauth.webprovider;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties("sso")
public class SSOProperties {
    private String tokenUrl;
}
