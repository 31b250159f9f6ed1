package com.garnolor.dpm.graphql;

import com.garnolor.one.graphql.SchemaGenerator;
import com.garnolor.one.graphql.TypeReference;
import com.garnolor.one.graphql.TypeRegistry;

import org.pf4j.ExtensionPoint;

/**
 * Base interface for all GraphQL registrars. Annotate every GraphQL registrar with
 *
 * <pre>{@code
 * \@Extension
 * public class Registrar implements GraphQLSchemaRegistrar;
 * }</pre>
 *
 */
public interface GraphQLSchemaRegistrar extends ExtensionPoint {

    /**
     * Called on application start for every registered extension. Override when necessary.
     *
     * @param mutation type of all mutations in the GraphQL schema
     */
    default void registerMutation(TypeReference mutation) {
        // do nothing
    }

    /**
     * Called on application start for every registered extension. Override when necessary.
     *
     * @param query type of all queries in the GraphQL schema
     */
    default void registerQueries(TypeReference query) {
        // do nothing
    }

    /**
     * Called on application start for every registered extension. Override when necessary.
     *
     * @param typeRegistry an object for type registration
     */
    default void registerTypes(TypeRegistry typeRegistry) {
        // do nothing
    }

    /**
     * Runs the hooks in fixed order: mutations, then queries, then types. A subclass that
     * overrides this method, like GraphQLTypesRegistrar, skips all three hooks unless it calls
     * them.
     */
    default void schemaGenerator(SchemaGenerator generator) {
        registerMutation(generator.getMutation());
        registerQueries(generator.getQuery());
        registerTypes(generator.getTypeRegistry());
    }
}
