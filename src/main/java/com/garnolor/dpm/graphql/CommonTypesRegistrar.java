package com.garnolor.dpm.graphql;

import org.springframework.stereotype.Component;

/**
 * Spring component to register common types for schema.
 *
 */
@Component
public class CommonTypesRegistrar extends GraphQLTypesRegistrar {
}
