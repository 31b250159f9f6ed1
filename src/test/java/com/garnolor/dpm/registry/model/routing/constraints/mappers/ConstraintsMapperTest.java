/*
 * Checks that constraints survive a trip through their protobuf form. The reverse mapper turns a
 * model Constraints into its message, the mapper turns it back, and the result must equal the
 * original. The constraints hold one entry of each capability and requirement kind the
 * application's own mappers handle, plus composite requirements and a weighted priority with a
 * custom comparator. A kind dropped or altered by either mapper therefore breaks the equality. The
 * mappers and the password encoder factory come from the full Spring context, which is why the
 * application is started.
 */
package com.garnolor.dpm.registry.model.routing.constraints.mappers;

import static org.assertj.core.api.Assertions.assertThat;

import com.garnolor.dpm.application.Application;
import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.model.routing.constraints.Priorities;
import com.garnolor.dpm.registry.model.routing.constraints.Requirements;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.DigestCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.EnumerationCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.PatternCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.ValueCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals.DoubleIntervalCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals.FloatIntervalCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals.IntIntervalCapability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.intervals.LongIntervalCapability;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.ReifiablesBasedResolvableCapabilityComparator;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.comparators.TrueFirstBooleanComparator;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.extractors.BooleanValueKeyExtractor;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.AndRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.CapabilityContainingRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.CapabilityReferringRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.DigestRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.NotRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.OrRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.PatternRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.UnsatisfiableRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.DoubleIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.FloatIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.IntIntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.intervals.LongIntervalRequirement;
import com.garnolor.one.dpp.commons.digest.PasswordEncoderFactory;
import com.google.common.collect.Range;

import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.crypto.password.PasswordEncoder;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "grpc.server.port=0")
class ConstraintsMapperTest {

    @Autowired
    private ConstraintsMapper mapper;

    @Autowired
    private ConstraintsReverseMapper reverseMapper;

    @Autowired
    private PasswordEncoderFactory encoderFactory;

    /** The Any and AnyInterval kinds are left out: only plug-ins supply their mappers. */
    @Test
    void everyKindSurvivesTheProtobufRoundTrip() {
        // One encoder serves both digest entries, since each carries its encoded value together
        // with the encoder that produced it.
        PasswordEncoder encoder = encoderFactory.create();
        // Besides the plain values, each kind varies its shape: a closed range, a range bounded
        // only below, an open range, a range bounded only above, a pattern with the
        // case-insensitive flag, and an enumeration mixing a value with a half-open interval.
        Capabilities capabilities = Capabilities.builder()
                .entry("text", ValueCapability.of("a"))
                .entry("int", ValueCapability.of(1))
                .entry("long", ValueCapability.of(2L))
                .entry("float", ValueCapability.of(3f))
                .entry("double", ValueCapability.of(4d))
                .entry("boolean", ValueCapability.of(true))
                .entry("ints", IntIntervalCapability.of(Range.closed(1, 5)))
                .entry("longs", LongIntervalCapability.of(Range.atLeast(6L)))
                .entry("floats", FloatIntervalCapability.of(Range.open(1f, 2f)))
                .entry("doubles", DoubleIntervalCapability.of(Range.atMost(3d)))
                .entry("pattern", PatternCapability.of(Pattern.compile("a+", Pattern.CASE_INSENSITIVE)))
                .entry("enumeration", EnumerationCapability.of(ValueCapability.of("b"), IntIntervalCapability.of(Range.closedOpen(0, 9))))
                .entry("digest", DigestCapability.of(encoder.encode("c"), encoder))
                .build();
        // Keys match the capabilities but values differ, since no matching is done here. The
        // interval bounds are the ones the capabilities do not use (open lower, half-open, open
        // upper), so between the two every bound type is mapped. The pattern carries a different
        // flag. Composite entries nest other kinds: an and holding a not, an or holding the
        // unsatisfiable singleton, a requirement applied to the int capability, and one tied to a
        // contained value capability.
        Requirements requirements = Requirements.builder()
                .entry("text", ValueRequirement.of("a"))
                .entry("int", ValueRequirement.of(1))
                .entry("long", ValueRequirement.of(2L))
                .entry("float", ValueRequirement.of(3f))
                .entry("double", ValueRequirement.of(4d))
                .entry("boolean", ValueRequirement.of(false))
                .entry("ints", IntIntervalRequirement.of(Range.closed(1, 5)))
                .entry("longs", LongIntervalRequirement.of(Range.greaterThan(6L)))
                .entry("floats", FloatIntervalRequirement.of(Range.closedOpen(1f, 2f)))
                .entry("doubles", DoubleIntervalRequirement.of(Range.lessThan(3d)))
                .entry("pattern", PatternRequirement.of(Pattern.compile("b+", Pattern.MULTILINE)))
                .entry("and", AndRequirement.of(ValueRequirement.of(1), NotRequirement.of(ValueRequirement.of(2))))
                .entry("or", OrRequirement.of(UnsatisfiableRequirement.getInstance(), ValueRequirement.of("x")))
                .entry("referring", CapabilityReferringRequirement.of("int", ValueRequirement.of(1)))
                .entry("containing", CapabilityContainingRequirement.of(ValueCapability.of(1), ValueRequirement.of(1)))
                .entry("digest", DigestRequirement.of(encoder.encode("d"), encoder))
                .build();
        // A single component on the boolean capability with weight 2.0, ranked by a comparator
        // built from a key extractor and a true-first boolean comparator; both must come back
        // equal for the assertion to hold.
        Priority priority = Priority.of(Priority.WeightedComponent.of(Priority.Component.of("boolean",
                ReifiablesBasedResolvableCapabilityComparator.builder().keyExtractor(new BooleanValueKeyExtractor())
                        .comparator(new TrueFirstBooleanComparator()).build()), 2.0));
        Constraints original = Constraints.of(requirements, Priorities.of(priority), capabilities);

        // The equality rests on equals of Constraints and of every part inside it.
        assertThat(mapper.map(reverseMapper.map(original))).isEqualTo(original);
    }
}
