/*
 * Builds one shared schema generator and publishes its type registry and query type as separate
 * beans, so components that inject either one add to the same generator that later builds the
 * schema. It also exposes the GraphQL servlet's configured mapping path as a String bean under a
 * dedicated qualifier.
 */
package com.garnolor.dpm.graphql;

import com.garnolor.one.graphql.SchemaGenerator;
import com.garnolor.one.graphql.SpringExpressionResolver;
import com.garnolor.one.graphql.TypeReference;
import com.garnolor.one.graphql.TypeRegistry;
import com.garnolor.one.graphql.processor.SchemaGeneratorImpl;

import graphql.kickstart.spring.web.boot.GraphQLServletProperties;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Contains beans necessary for GraphQL setup.
 */
@Configuration
@ComponentScan
public class GraphQLConfiguration {

    /**
     * Qualifier under which the servlet mapping String is registered; consumers select that bean
     * by this same name.
     */
    public static final String GQL_SERVLET_PROPERTIES_MAPPING_QUALIFIER = "com.garnolor.dpm.graphql.endpoint";

    @Bean
    public SchemaGenerator schemaGenerator() {
        return SchemaGeneratorImpl.builder()
                .expressionResolver(new SpringExpressionResolver())
                .build();
    }

    @Bean
    public TypeRegistry createTypeRegistry(SchemaGenerator schemaGenerator) {
        return schemaGenerator.getTypeRegistry();
    }

    @Bean
    public TypeReference createTypeReference(SchemaGenerator schemaGenerator) {
        // The TypeReference bean is the query root type, not the mutation type.
        return schemaGenerator.getQuery();
    }

    /**
     * @param graphQLServletProperties configured graphql servlet properties from autoconfiguration
     * @return endpoint for graphql service
     */
    @Qualifier(GQL_SERVLET_PROPERTIES_MAPPING_QUALIFIER)
    @Bean
    public String graphQLServletPropertiesMapping(GraphQLServletProperties graphQLServletProperties) {
        return graphQLServletProperties.getMapping();
    }
}
