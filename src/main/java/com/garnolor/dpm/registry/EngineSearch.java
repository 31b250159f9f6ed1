/*
 * Queries the registry's current engines with an optional filter, ordering and paging, and also
 * looks up single engines by id or counts matches. The list and the count both go through the same
 * filtered stream, so they apply identical matching rules.
 */
package com.garnolor.dpm.registry;

import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.EngineAddress;
import com.garnolor.dpm.registry.model.filter.EngineFilter;
import com.garnolor.dpm.registry.model.ordering.EngineOrdering;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.jetbrains.annotations.NotNull;
import org.springframework.stereotype.Service;

/**
 * Component which allows to search for engines in the registry.
 */
@Service
@RequiredArgsConstructor
public class EngineSearch {
    private final EngineRegistryService engineRegistryService;

    public Engine getEngineById(@NonNull UUID engineId) {
        return engineRegistryService.getEngine(engineId);
    }

    @NotNull
    public List<Engine> getEngines(
        @NotNull EngineFilter filter,
        @NotNull EngineOrdering ordering,
        int offset,
        int limit
    ) {
        Stream<Engine> sortedStream = filteredStream(filter);

        // Each step is a full stable sort applied in turn, so the last step sets the primary order
        // and earlier steps only break its ties. For example, steps [byName, byStatus] give status
        // order, with name order inside each status.
        for (Comparator<Engine> step : ordering.getSteps()) {
            sortedStream = sortedStream.sorted(step);
        }

        // Paging happens after sorting. An offset past the match count yields an empty list, and a
        // negative offset or limit makes skip or limit throw IllegalArgumentException.
        return sortedStream
            .skip(offset)
            .limit(limit)
            .collect(Collectors.toUnmodifiableList());
    }

    private Stream<Engine> filteredStream(EngineFilter filter) {
        // A filter field left null matches every engine, and all set fields must match: id and
        // address by equals, status by identity.
        return engineRegistryService.getEngines().stream().filter(e -> {
          UUID id = filter.getId();
          if (id != null) {
            if (!e.getId().equals(id)) {
              return false;
            }
          }

          EngineAddress address = filter.getAddress();
          if (address != null) {
            if (!e.getAddress().equals(address)) {
              return false;
            }
          }

          Engine.Status status = filter.getStatus();
          if (status != null) {
            if (e.getStatus() != status) {
              return false;
            }
          }
          return true;
        });
    }

    public int getEnginesCount(@NotNull EngineFilter filter) {
        // The long count is narrowed to int.
        return (int) filteredStream(filter).count();
    }
}
