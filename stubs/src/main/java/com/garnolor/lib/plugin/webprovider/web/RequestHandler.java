// Stand-in for the maker's web provider library: serves the web console's GET requests.
package com.garnolor.lib.plugin.webprovider.web;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Component
public class RequestHandler {

    public ResponseEntity<?> handle(HttpServletRequest request) {
        return ResponseEntity.notFound().build();
    }
}
