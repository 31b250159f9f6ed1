/*
 * Calls the registry gRPC service over a plaintext channel to the application's own gRPC server
 * and reads the engine-info rows back through jOOQ. A first registration stores the address and
 * the serialized constraints, and repeating it reports ALREADY_REGISTERED. A second id at the same
 * address deactivates the first. Re-registering the first at another address makes it active again
 * without touching the second. Unregistering reports SUCCESS for a known id and NOT_REGISTERED for
 * an unknown one, and a non-UUID id comes back as an UNKNOWN gRPC error. Both rows are set
 * inactive and the channel is shut down at the end.
 */
package com.garnolor.dpm.registry;

import static com.garnolor.dpm.persistence.db.model.Tables.DPE_ENGINE_INFO;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.garnolor.dpm.application.Application;
import com.garnolor.dpm.persistence.db.model.tables.records.DpeEngineInfoRecord;
import com.garnolor.dpm.registry.persistence.EngineInfo;
import com.garnolor.dpm.registry.persistence.EnginePersistenceService;
import com.garnolor.lib.grpc.server.spring.GRpcServerConfiguration;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.garnolor.one.dppapi.proto.dpm.registry.EngineAddress;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistryServiceGrpc;
import com.garnolor.one.dppapi.proto.dpm.registry.Status;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationResponse;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.StatusRuntimeException;

import java.net.ServerSocket;
import java.util.UUID;

import org.jooq.DSLContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "grpc.server.port=0")
class RegistryGRpcServiceTest {

    @Autowired
    private GRpcServerConfiguration grpcServer;

    @Autowired
    private DSLContext dslContext;

    @Autowired
    private EnginePersistenceService persistence;

    @Test
    void registersAndUnregistersEnginesOverGRpc() throws Exception {
        // The server was configured with port 0, so the actual port is taken from the running
        // server.
        ManagedChannel channel = ManagedChannelBuilder.forAddress("localhost", grpcServer.getPort()).usePlaintext().build();
        RegistryServiceGrpc.RegistryServiceBlockingStub registry = RegistryServiceGrpc.newBlockingStub(channel);
        EngineAddress address;
        EngineAddress other;
        // Both sockets are opened together so they get two different free ports. They close at the
        // end of the block, so nothing listens at either address.
        try (ServerSocket socket = new ServerSocket(0); ServerSocket otherSocket = new ServerSocket(0)) {
            address = EngineAddress.newBuilder().setHostname("127.0.0.1").setPort(socket.getLocalPort()).build();
            other = EngineAddress.newBuilder().setHostname("127.0.0.1").setPort(otherSocket.getLocalPort()).build();
        }
        // The constraints hold a single integer capability, jobs = 2.
        Constraints constraints = Constraints.newBuilder()
                .putCapabilities("jobs", Constraints.Capability.newBuilder().setInt(2).build()).build();
        UUID first = UUID.randomUUID();
        UUID second = UUID.randomUUID();
        try {
            assertThat(register(registry, first.toString(), address, constraints)).isEqualTo(Status.SUCCESS);
            DpeEngineInfoRecord stored = stored(first);
            assertThat(stored.getHostname()).isEqualTo("127.0.0.1");
            assertThat(stored.getPort()).isEqualTo(address.getPort());
            // The constraints column holds the protobuf bytes, so parsing them back must give
            // equal constraints.
            assertThat(Constraints.parseFrom(stored.getConstraints())).isEqualTo(constraints);
            // The same id at the same address is refused as a repeat.
            assertThat(register(registry, first.toString(), address, constraints)).isEqualTo(Status.ALREADY_REGISTERED);

            assertThat(register(registry, second.toString(), address, constraints)).isEqualTo(Status.SUCCESS);
            // The new id at the same address leaves the first row inactive and the second active.
            assertThat(stored(first).getActive()).isFalse();
            assertThat(stored(second).getActive()).isTrue();
            // the address lookup finds the active engine, not the inactive row beside it
            assertThat(persistence.getEngineByAddress(new com.garnolor.dpm.registry.model.EngineAddress("127.0.0.1", address.getPort())))
                    .map(EngineInfo::getId).contains(second);
            // an engine moving to another address leaves the engine at its old address alone
            assertThat(register(registry, first.toString(), other, constraints)).isEqualTo(Status.ALREADY_REGISTERED);
            // The first row becomes active again at its new address.
            assertThat(stored(first).getActive()).isTrue();
            assertThat(stored(second).getActive()).isTrue();

            assertThat(unregister(registry, second)).isEqualTo(UnregistrationResponse.Status.SUCCESS);
            // A random id was never registered.
            assertThat(unregister(registry, UUID.randomUUID())).isEqualTo(UnregistrationResponse.Status.NOT_REGISTERED);
            // The server cannot parse the id as a UUID; an exception the service does not handle
            // reaches the client as status UNKNOWN.
            assertThatThrownBy(() -> register(registry, "not-a-uuid", address, constraints))
                    .isInstanceOfSatisfying(StatusRuntimeException.class,
                            e -> assertThat(e.getStatus().getCode()).isEqualTo(io.grpc.Status.Code.UNKNOWN));
        } finally {
            // Runs even when an assertion fails, so neither test engine stays active.
            dslContext.update(DPE_ENGINE_INFO).set(DPE_ENGINE_INFO.ACTIVE, false).where(DPE_ENGINE_INFO.ENGINE_ID.in(first, second)).execute();
            channel.shutdownNow();
        }
    }

    private DpeEngineInfoRecord stored(UUID id) {
        // jOOQ's fetchOne gives null when no row matches and throws when several rows match.
        return dslContext.fetchOne(DPE_ENGINE_INFO, DPE_ENGINE_INFO.ENGINE_ID.eq(id));
    }

    private static Status register(RegistryServiceGrpc.RegistryServiceBlockingStub registry, String id, EngineAddress address, Constraints constraints) {
        // Only the status is kept from the response.
        return registry.registerEngine(RegistrationRequest.newBuilder().setEngineId(id).setAddress(address).setConstraints(constraints).build()).getStatus();
    }

    private static UnregistrationResponse.Status unregister(RegistryServiceGrpc.RegistryServiceBlockingStub registry, UUID id) {
        return registry.unregisterEngine(UnregistrationRequest.newBuilder().setEngineId(id.toString()).build()).getStatus();
    }
}
