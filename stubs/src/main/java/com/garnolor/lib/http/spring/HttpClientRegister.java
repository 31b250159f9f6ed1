// Stand-in for the maker's HTTP client library: the register of HTTP clients offered to plug-ins (nothing here calls it).
package com.garnolor.lib.http.spring;

public class HttpClientRegister {
}
