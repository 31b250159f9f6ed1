/*
 * Converts Guava ranges back into the numeric range protos, the inverse of RangeMapperImpl. Each
 * overload writes a bound's type and endpoint, wrapped in the matching protobuf wrapper message,
 * only when that bound exists. An unbounded side therefore stays unset and reads back as absent.
 * Bound types go through map(BoundType), which returns the proto constant of the same name.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import com.garnolor.one.dppapi.proto.constraint.Range;
import com.google.common.collect.BoundType;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.FloatValue;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;

import lombok.NoArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@NoArgsConstructor
public class RangeReverseMapperImpl implements RangeReverseMapper {

    @Override
    public Range.IntRange mapIntRange(com.google.common.collect.Range<Integer> range) {
        var rangeBuilder = Range.IntRange.newBuilder();
        // hasLowerBound and hasUpperBound are checked first because Guava's lowerEndpoint and
        // upperEndpoint throw IllegalStateException on an unbounded side. For example,
        // Range.atLeast(3) yields lower 3 CLOSED with no upper bound, which the forward mapper
        // turns back into downTo(3, CLOSED).
        if (range.hasLowerBound()) {
            rangeBuilder.setLowerBoundType(map(range.lowerBoundType()));
            rangeBuilder.setLowerBound(Int32Value.of(range.lowerEndpoint()));
            if (range.hasUpperBound()) {
                rangeBuilder.setUpperBoundType(map(range.upperBoundType()));
                rangeBuilder.setUpperBound(Int32Value.of(range.upperEndpoint()));
            }
        } else if (range.hasUpperBound()) {
            rangeBuilder.setUpperBoundType(map(range.upperBoundType()));
            rangeBuilder.setUpperBound(Int32Value.of(range.upperEndpoint()));
        }
        // Range.all sets nothing and so builds an empty message, which maps back to Range.all.
        return rangeBuilder.build();
    }

    @Override
    public Range.LongRange mapLongRange(com.google.common.collect.Range<Long> range) {
        var rangeBuilder = Range.LongRange.newBuilder();
        // An empty range such as closedOpen(4L, 4L) still has both bounds. It is written as lower
        // 4 CLOSED and upper 4 OPEN, which Guava accepts again on the way back.
        if (range.hasLowerBound()) {
            rangeBuilder.setLowerBoundType(map(range.lowerBoundType()));
            rangeBuilder.setLowerBound(Int64Value.of(range.lowerEndpoint()));
            if (range.hasUpperBound()) {
                rangeBuilder.setUpperBoundType(map(range.upperBoundType()));
                rangeBuilder.setUpperBound(Int64Value.of(range.upperEndpoint()));
            }
        } else if (range.hasUpperBound()) {
            rangeBuilder.setUpperBoundType(map(range.upperBoundType()));
            rangeBuilder.setUpperBound(Int64Value.of(range.upperEndpoint()));
        }
        return rangeBuilder.build();
    }

    @Override
    public Range.DoubleRange mapDoubleRange(com.google.common.collect.Range<Double> range) {
        var rangeBuilder = Range.DoubleRange.newBuilder();
        if (range.hasLowerBound()) {
            rangeBuilder.setLowerBoundType(map(range.lowerBoundType()));
            rangeBuilder.setLowerBound(DoubleValue.of(range.lowerEndpoint()));
            if (range.hasUpperBound()) {
                rangeBuilder.setUpperBoundType(map(range.upperBoundType()));
                rangeBuilder.setUpperBound(DoubleValue.of(range.upperEndpoint()));
            }
        } else if (range.hasUpperBound()) {
            rangeBuilder.setUpperBoundType(map(range.upperBoundType()));
            rangeBuilder.setUpperBound(DoubleValue.of(range.upperEndpoint()));
        }
        return rangeBuilder.build();
    }

    @Override
    public Range.FloatRange mapFloatRange(com.google.common.collect.Range<Float> range) {
        var rangeBuilder = Range.FloatRange.newBuilder();
        if (range.hasLowerBound()) {
            rangeBuilder.setLowerBoundType(map(range.lowerBoundType()));
            // FloatValue.of takes a primitive float, so the boxed endpoint is unboxed here.
            rangeBuilder.setLowerBound(FloatValue.of(range.lowerEndpoint()));
            if (range.hasUpperBound()) {
                rangeBuilder.setUpperBoundType(map(range.upperBoundType()));
                rangeBuilder.setUpperBound(FloatValue.of(range.upperEndpoint()));
            }
        } else if (range.hasUpperBound()) {
            rangeBuilder.setUpperBoundType(map(range.upperBoundType()));
            rangeBuilder.setUpperBound(FloatValue.of(range.upperEndpoint()));
        }
        return rangeBuilder.build();
    }

    @Override
    public Range.BoundType map(BoundType boundType) {
        // Guava's BoundType has only OPEN and CLOSED, so the AssertionError branch cannot be
        // reached with that enum.
        return switch (boundType) {
            case OPEN -> Range.BoundType.OPEN;
            case CLOSED -> Range.BoundType.CLOSED;
            default -> throw new AssertionError("There is no other possible bound type!");
        };
    }
}
