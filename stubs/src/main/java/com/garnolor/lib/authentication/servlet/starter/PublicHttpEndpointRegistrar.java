// Stand-in for the maker's servlet sign-in library: registers endpoints open without sign-in (no sign-in filter runs here).
package com.garnolor.lib.authentication.servlet.starter;

import com.garnolor.lib.authentication.servlet.util.ComplementHttpRequestMatcher;

@FunctionalInterface
public interface PublicHttpEndpointRegistrar {
    ComplementHttpRequestMatcher getPublicEndpoints();
}
