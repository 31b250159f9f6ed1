/*
 * Declares how a resource capability is tested against value, pattern, interval and digest
 * requirements, and how it converts to boxed numeric, text and boolean values.
 */
package com.garnolor.dpm.registry.model.routing.constraints.capabilities;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.DigestRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.PatternRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;

/**
 * Resource capability.
 *
 */

public interface Capability {

    <T> boolean matches(ValueRequirement<T> requirement);

    /**
     * Java chooses among these overloads from the argument's compile-time type.
     */
    boolean matches(PatternRequirement requirement);

    <T extends Comparable<? super T>> boolean matches(IntervalRequirement<T> requirement);

    /**
     * Unlike the value and interval overloads, this one takes no type parameter.
     */
    boolean matches(DigestRequirement requirement);

    /**
     * Implementations return null when no value of that type exists, rather than throwing.
     */
    Long toLong();

    /**
     * The boxed return type allows a null result.
     */
    Integer toInteger();

    Double toDouble();

    Float toFloat();

    String toText();

    Boolean toBoolean();
}
