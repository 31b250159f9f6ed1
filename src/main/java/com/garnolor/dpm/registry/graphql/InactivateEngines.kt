/*
 * Publishes a single GraphQL mutation that takes no arguments and returns, as a non-null field,
 * the integer produced by InactivateEnginesService.
 */
package com.garnolor.dpm.registry.graphql

import com.garnolor.dpm.graphql.GraphQLMutations
import com.garnolor.dpm.registry.InactivateEnginesService
import com.garnolor.one.graphql.annotations.GraphQLField
import com.garnolor.one.graphql.annotations.GraphQLNonNull
import org.pf4j.Extension
import org.springframework.stereotype.Component

@Component
@Extension
class InactivateEngines(
    private val inactivateEnginesService: InactivateEnginesService
) : GraphQLMutations() {

    @GraphQLField
    @GraphQLNonNull
    fun inactivateEngines(): Int {
        // The service alone decides which engines are affected.
        return inactivateEnginesService.inactivateEngines()
    }

}
