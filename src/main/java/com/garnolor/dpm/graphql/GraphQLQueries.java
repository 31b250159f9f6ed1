package com.garnolor.dpm.graphql;

import com.garnolor.one.graphql.TypeReference;

/**
 * Registrar used to register queries from plugins
 */
public class GraphQLQueries implements GraphQLSchemaRegistrar {

    @Override
    public void registerQueries(TypeReference query) {
        // Extends the query type with this subclass instance itself.
        query.extendByObject(this);
    }
}
