// Stand-in for the maker's gRPC authentication library: where the caller's identity is kept during an incoming call.
package com.garnolor.lib.authentication.grpc.server.core;

import com.garnolor.lib.authentication.commonapi.Identity;

import io.grpc.Context;

public final class Constants {

    public static final Context.Key<Identity> AUTH_TOKEN_KEY = Context.key("identity");

    private Constants() {
    }
}
