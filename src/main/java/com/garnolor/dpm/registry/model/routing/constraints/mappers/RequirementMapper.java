/*
 * Declares how constraint proto requirements become requirement model objects. There is one entry
 * point for a whole Constraints.Requirement message, one overload per specific message kind
 * returning its matching subtype, and overloads that wrap plain Java values into ValueRequirement.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.AndRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.CapabilityContainingRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.CapabilityReferringRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.DigestRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.NotRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.OrRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.PatternRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.Requirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.UnsatisfiableRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.DoubleIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.FloatIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.IntIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.LongIntervalRequirement;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.garnolor.one.plugin.Spi;
import com.google.protobuf.Any;

@Spi
public interface RequirementMapper {

    /**
     * Returns only the common Requirement supertype, while the overloads below each take one
     * message kind and return its specific subtype.
     */
    Requirement map(Constraints.Requirement proto);

    /**
     * The compiler picks the overload by the argument's static type: map(5) returns
     * ValueRequirement<Integer>, map(5L) returns ValueRequirement<Long>, and a char, byte or short
     * argument widens to the int overload.
     */
    ValueRequirement<String> map(String value);

    ValueRequirement<Integer> map(int value);

    ValueRequirement<Long> map(long value);

    ValueRequirement<Float> map(float value);

    ValueRequirement<Double> map(double value);

    ValueRequirement<Boolean> map(boolean value);

    /**
     * The element type of a packed Any is known only at run time, hence the wildcard result.
     */
    ValueRequirement<?> map(Any anyValueProto);

    IntIntervalRequirement map(Constraints.Requirement.IntInterval intIntervalProto);

    LongIntervalRequirement map(Constraints.Requirement.LongInterval longIntervalProto);

    FloatIntervalRequirement map(Constraints.Requirement.FloatInterval floatIntervalProto);

    DoubleIntervalRequirement map(Constraints.Requirement.DoubleInterval doubleIntervalProto);

    /**
     * As with the Any value overload, the interval's element type is fixed only at run time.
     */
    IntervalRequirement<? extends Comparable<?>> map(Constraints.Requirement.AnyInterval anyIntervalProto);

    PatternRequirement map(Constraints.Requirement.Pattern patternProto);

    AndRequirement map(Constraints.Requirement.And andProto);

    OrRequirement map(Constraints.Requirement.Or orProto);

    NotRequirement map(Constraints.Requirement.Not notProto);

    CapabilityContainingRequirement map(Constraints.Requirement.CapabilityContaining capabilityContainingProto);

    CapabilityReferringRequirement map(Constraints.Requirement.CapabilityReferring capabilityReferringProto);

    UnsatisfiableRequirement map(Constraints.Requirement.Unsatisfiable unsatisfiableProto);

    /**
     * Named mapDigest because a map(String) overload with the same parameter list already exists
     * for plain string values.
     */
    DigestRequirement mapDigest(String digest);
}
