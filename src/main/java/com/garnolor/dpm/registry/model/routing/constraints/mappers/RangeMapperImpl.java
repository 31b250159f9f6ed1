/*
 * Converts the four numeric range protos into Guava Range values with matching element types, and
 * converts the proto bound type into Guava's BoundType. Each numeric overload chooses a Range
 * factory by which bounds are present. It calls the bound type overload only for a bound that
 * exists, so the type field of an absent bound is never read.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.google.common.collect.BoundType;
import com.google.common.collect.Range;

import lombok.NoArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@NoArgsConstructor
public class RangeMapperImpl implements RangeMapper {

    @Override
    public Range<Integer> map(com.garnolor.one.dppapi.proto.constraint.Range.IntRange range) {
        // Both bounds give Range.range, only a lower bound gives downTo, only an upper bound gives
        // upTo, and neither gives Range.all. For example, lower 1 CLOSED with upper 10 OPEN
        // becomes [1..10).
        if (range.hasLowerBound()) {
            if (range.hasUpperBound()) {
                // Guava rejects a lower endpoint above the upper one with
                // IllegalArgumentException, for example lower 5 and upper 3. It also rejects equal
                // endpoints that are both OPEN, since (4..4) would hold nothing.
                return Range.range(range.getLowerBound().getValue(),
                        map(range.getLowerBoundType()), range.getUpperBound().getValue(),
                        map(range.getUpperBoundType()));
            } else {
                return Range.downTo(range.getLowerBound().getValue(), map(range.getLowerBoundType()));
            }
        } else if (range.hasUpperBound()) {
            return Range.upTo(range.getUpperBound().getValue(), map(range.getUpperBoundType()));
        }
        return Range.all();
    }

    @Override
    public Range<Long> map(com.garnolor.one.dppapi.proto.constraint.Range.LongRange range) {
        if (range.hasLowerBound()) {
            if (range.hasUpperBound()) {
                return Range.range(range.getLowerBound().getValue(),
                        map(range.getLowerBoundType()), range.getUpperBound().getValue(),
                        map(range.getUpperBoundType()));
            } else {
                return Range.downTo(range.getLowerBound().getValue(), map(range.getLowerBoundType()));
            }
        } else if (range.hasUpperBound()) {
            return Range.upTo(range.getUpperBound().getValue(), map(range.getUpperBoundType()));
        }
        return Range.all();
    }

    @Override
    public Range<Double> map(com.garnolor.one.dppapi.proto.constraint.Range.DoubleRange range) {
        // Same selection as the int overload; a proto with neither bound set maps to Range.all,
        // the range containing every double.
        if (range.hasLowerBound()) {
            if (range.hasUpperBound()) {
                return Range.range(range.getLowerBound().getValue(),
                        map(range.getLowerBoundType()), range.getUpperBound().getValue(),
                        map(range.getUpperBoundType()));
            } else {
                return Range.downTo(range.getLowerBound().getValue(), map(range.getLowerBoundType()));
            }
        } else if (range.hasUpperBound()) {
            return Range.upTo(range.getUpperBound().getValue(), map(range.getUpperBoundType()));
        }
        return Range.all();
    }

    @Override
    public Range<Float> map(com.garnolor.one.dppapi.proto.constraint.Range.FloatRange range) {
        if (range.hasLowerBound()) {
            if (range.hasUpperBound()) {
                return Range.range(range.getLowerBound().getValue(),
                        map(range.getLowerBoundType()), range.getUpperBound().getValue(),
                        map(range.getUpperBoundType()));
            } else {
                return Range.downTo(range.getLowerBound().getValue(), map(range.getLowerBoundType()));
            }
        } else if (range.hasUpperBound()) {
            return Range.upTo(range.getUpperBound().getValue(), map(range.getUpperBoundType()));
        }
        return Range.all();
    }

    @Override
    public BoundType map(com.garnolor.one.dppapi.proto.constraint.Range.BoundType boundType) {
        // Any constant other than OPEN or CLOSED throws IllegalArgumentException, which also ends
        // the mapping of the enclosing range.
        return switch(boundType) {
            case OPEN -> BoundType.OPEN;
            case CLOSED -> BoundType.CLOSED;
            default -> throw new IllegalArgumentException(
                    String.format("Unknown bound type %s!", boundType)
            );
        };
    }
}
