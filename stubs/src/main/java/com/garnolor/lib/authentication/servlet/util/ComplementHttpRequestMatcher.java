// Stand-in for the maker's servlet sign-in library: the matcher of public endpoints (no sign-in filter runs here).
package com.garnolor.lib.authentication.servlet.util;

public class ComplementHttpRequestMatcher {
}
