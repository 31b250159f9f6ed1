/*
 * Converts Engine domain objects into jOOQ DpeEngineInfoRecord rows, and rows back into EngineInfo
 * objects for reads. Scalar fields are copied one to one, while constraints are stored as a
 * serialized protobuf: writes go through ConstraintsReverseMapper and toByteArray, reads through
 * parseFrom and ConstraintsMapper. A null constraints value is written as a null column, but a
 * null column reads back as Constraints.none(), so a round trip does not give null back.
 */
package com.garnolor.dpm.registry.persistence;

import com.garnolor.dpm.persistence.db.model.tables.records.DpeEngineInfoRecord;
import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.EngineAddress;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.model.routing.constraints.mappers.ConstraintsMapper;
import com.garnolor.dpm.registry.model.routing.constraints.mappers.ConstraintsReverseMapper;
import com.google.protobuf.InvalidProtocolBufferException;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.jetbrains.annotations.NotNull;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class EngineJooqMapper {
    private final ConstraintsMapper constraintsMapper;
    private final ConstraintsReverseMapper constraintsReverseMapper;

    public DpeEngineInfoRecord mapToJooq(@NotNull Engine engine) {
        DpeEngineInfoRecord rec = new DpeEngineInfoRecord();
        rec.setEngineId(engine.getId());
        rec.setCreated(engine.getCreatedTime());

        // engine.getAddress() must not be null, since both hostname and port are read from it.
        rec.setHostname(engine.getAddress().getHostname());
        rec.setPort(engine.getAddress().getPort());

        rec.setActive(engine.isActive());
        rec.setConstraints(mapConstraintsToJooq(engine.getConstraints()));
        rec.setLastSeen(engine.getLastSeen());
        rec.setLastRegistered(engine.getLastRegistered());
        return rec;
    }

    /**
     * Converts passed jOOQ {@code DpeEngineInfoRecord} to detached {@code EngineInfo}.
     * */
    public EngineInfo mapFromJooq(@NotNull DpeEngineInfoRecord rec) {
        EngineAddress address = new EngineAddress(rec.getHostname(), rec.getPort());
        Constraints constraints = mapConstraintsFromJooq(rec.getConstraints());
        return new EngineInfo(rec.getEngineId(), address, constraints, rec.getActive(),
                rec.getLastSeen(), rec.getCreated(), rec.getLastRegistered());
    }

    /**
     * SneakyThrows lets InvalidProtocolBufferException from unparsable column bytes escape
     * unchecked, so any read that maps such a row fails, including getActiveEngines as a whole.
     */
    @SneakyThrows(InvalidProtocolBufferException.class)
    private Constraints mapConstraintsFromJooq(byte[] bytes) {
        if (bytes == null)
            return Constraints.none();
        return constraintsMapper.map(com.garnolor.one.dppapi.proto.constraint.Constraints.parseFrom(bytes));
    }

    /**
     * Package-private so EnginePersistenceServiceImpl can reuse it to update only the constraints
     * column.
     */
    byte[] mapConstraintsToJooq(Constraints constraints){
        if(constraints == null) {
            return null;
        } else {
            return constraintsReverseMapper.map(constraints).toByteArray();
        }
    }
}
