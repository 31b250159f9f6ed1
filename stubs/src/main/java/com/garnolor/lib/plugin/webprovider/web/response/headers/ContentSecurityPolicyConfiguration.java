// Stand-in for the maker's web provider library: the URLs that the Content-Security-Policy header trusts besides 'self'.
package com.garnolor.lib.plugin.webprovider.web.response.headers;

import java.util.List;

import lombok.Value;

@Value
public class ContentSecurityPolicyConfiguration {
    List<String> trustedUrls;
}
