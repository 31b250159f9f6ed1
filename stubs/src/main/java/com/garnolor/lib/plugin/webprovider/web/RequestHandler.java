// Stand-in for the maker's web provider library: serves the web console's GET requests.
package com.garnolor.lib.plugin.webprovider.web;

import com.garnolor.lib.plugin.webprovider.config.BootstrapConfig;
import com.garnolor.lib.plugin.webprovider.config.ConfigurationContributor;
import com.garnolor.lib.plugin.webprovider.web.response.headers.ContentSecurityPolicyConfiguration;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.MediaTypeFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

/** Serves the bootstrap configuration, else the class path's static/ files, else 404; all with a CSP header. */
@Component
@RequiredArgsConstructor
public class RequestHandler {

    public static final String BOOTSTRAP_CONFIG_PATH = "/bootstrap-config.json";
    private static final String CSP = "Content-Security-Policy";

    private final List<ConfigurationContributor<?>> contributors;
    private final ContentSecurityPolicyConfiguration cspConfig;

    public ResponseEntity<?> handle(HttpServletRequest request) {
        // The servlet path is decoded and has its "." and ".." segments resolved by the container.
        String path = request.getServletPath();
        String csp = String.join(" ", "default-src 'self'", String.join(" ", cspConfig.getTrustedUrls())).trim();
        if (path.equals(BOOTSTRAP_CONFIG_PATH)) {
            BootstrapConfig config = new BootstrapConfig();
            contributors.forEach(contributor -> contributor.contribute(config));
            return ResponseEntity.ok().header(CSP, csp).contentType(MediaType.APPLICATION_JSON).body(config.getValues());
        }
        Resource resource = new ClassPathResource("static" + path);
        // The type comes from the file name, not from the request's Accept header.
        return resource.isReadable() ? ResponseEntity.ok().header(CSP, csp)
            .contentType(MediaTypeFactory.getMediaType(resource).orElse(MediaType.APPLICATION_OCTET_STREAM)).body(resource)
            : ResponseEntity.status(HttpStatus.NOT_FOUND).header(CSP, csp).build();
    }
}
