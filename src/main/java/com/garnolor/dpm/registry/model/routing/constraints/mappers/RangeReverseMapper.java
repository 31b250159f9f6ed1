package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.one.dppapi.proto.constraint.Range;
import com.garnolor.one.plugin.Spi;
import com.google.common.collect.BoundType;

/**
 * Inverse of RangeMapper. An unbounded side leaves both its endpoint and its bound type unset, so
 * mapping the message back yields an equal range.
 */
@Spi
public interface RangeReverseMapper {

    /**
     * Reverse-maps the given unbounded, partially bounded or bounded int range to its
     * interval counterpart.
     */
    Range.IntRange mapIntRange(com.google.common.collect.Range<Integer> range);

    /**
     * Reverse-maps the given unbounded, partially bounded or bounded long range to its
     * interval counterpart.
     */
    Range.LongRange mapLongRange(com.google.common.collect.Range<Long> range);

    /**
     * Reverse-maps the given unbounded, partially bounded or bounded double range to its
     * interval counterpart.
     */
    Range.DoubleRange mapDoubleRange(com.google.common.collect.Range<Double> range);

    /**
     * Reverse-maps the given unbounded, partially bounded or bounded float range to its
     * interval counterpart.
     */
    Range.FloatRange mapFloatRange(com.google.common.collect.Range<Float> range);

    /**
     * Reverse-maps the given bound type to its interval counterpart.
     */
    Range.BoundType map(BoundType boundType);
}
