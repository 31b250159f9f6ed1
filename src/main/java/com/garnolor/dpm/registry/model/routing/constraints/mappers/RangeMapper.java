package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.one.plugin.Spi;
import com.google.common.collect.BoundType;
import com.google.common.collect.Range;

/**
 * Converts protobuf ranges into Guava Range values. A side whose endpoint is absent is unbounded
 * and its bound type is ignored. With no endpoint at all the result is Range.all().
 */
@Spi
public interface RangeMapper {

    /**
     * Maps the given unbounded, partially bounded or bounded int range to its
     * interval counterpart.
     */
    Range<Integer> map(com.garnolor.one.dppapi.proto.constraint.Range.IntRange rangeProto);

    /**
     * Maps the given unbounded, partially bounded or bounded long range to its
     * interval counterpart.
     */
    Range<Long> map(com.garnolor.one.dppapi.proto.constraint.Range.LongRange rangeProto);

    /**
     * Maps the given unbounded, partially bounded or bounded double range to its
     * interval counterpart.
     */
    Range<Double> map(com.garnolor.one.dppapi.proto.constraint.Range.DoubleRange rangeProto);

    /**
     * Maps the given unbounded, partially bounded or bounded float range to its
     * interval counterpart.
     */
    Range<Float> map(com.garnolor.one.dppapi.proto.constraint.Range.FloatRange rangeProto);

    /**
     * Maps the given bound type to its interval counterpart.
     */
    BoundType map(com.garnolor.one.dppapi.proto.constraint.Range.BoundType boundTypeProto);
}
