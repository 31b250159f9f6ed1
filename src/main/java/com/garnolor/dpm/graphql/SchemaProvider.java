package com.garnolor.dpm.graphql;

import com.garnolor.one.graphql.SchemaGenerator;
import com.garnolor.one.plugin.event.AfterPluginsStartedEvent;

import graphql.kickstart.servlet.config.GraphQLSchemaServletProvider;
import graphql.schema.GraphQLSchema;

import javax.servlet.http.HttpServletRequest;
import javax.websocket.server.HandshakeRequest;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;

/**
 * Holds the single GraphQL schema served to the servlet, built after plugins have started. Until
 * that event fires the field is null. Every getter returns that same value whatever the request,
 * and there is no separate read-only schema.
 */
@Service
public class SchemaProvider implements GraphQLSchemaServletProvider {

    private final SchemaGenerator generator;
    private final ObjectProvider<GraphQLSchemaRegistrar> registrars;
    private GraphQLSchema schema;

    public SchemaProvider(SchemaGenerator schemaGenerator, ObjectProvider<GraphQLSchemaRegistrar> registrars) {
        this.generator = schemaGenerator;
        this.registrars = registrars;
    }

    @EventListener(AfterPluginsStartedEvent.class)
    void onStart() {
        // Each registrar adds its types, queries and mutations to the shared generator before the
        // build. The ObjectProvider is iterated here, when the event fires, not at construction.
        registrars.forEach(registrar -> registrar.schemaGenerator(generator));
        // The schema is replaced each time the event fires, so the getters return whatever the
        // latest build produced.
        schema = generator.buildSchema();
    }

    @Override
    public GraphQLSchema getSchema(HttpServletRequest request) {
        return schema;
    }

    @Override
    public GraphQLSchema getSchema(HandshakeRequest request) {
        return schema;
    }

    @Override
    public GraphQLSchema getReadOnlySchema(HttpServletRequest request) {
        return schema;
    }

    @Override
    public GraphQLSchema getSchema() {
        return schema;
    }

    @Override
    public GraphQLSchema getReadOnlySchema() {
        return schema;
    }

}
