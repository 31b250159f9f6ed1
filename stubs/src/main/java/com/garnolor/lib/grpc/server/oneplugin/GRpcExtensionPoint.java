// Stand-in for the maker's gRPC server library: the extension point of gRPC services, also those of plug-ins.
package com.garnolor.lib.grpc.server.oneplugin;

import io.grpc.BindableService;

import org.pf4j.ExtensionPoint;

public interface GRpcExtensionPoint extends BindableService, ExtensionPoint {
}
