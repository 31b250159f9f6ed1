package com.garnolor.dpm.persistence.db.model.tables.daos;

import com.garnolor.dpm.persistence.db.model.tables.DpmSchedLock;
import com.garnolor.dpm.persistence.db.model.tables.records.DpmSchedLockRecord;

import java.time.Instant;
import java.util.List;

import org.jooq.Configuration;
import org.jooq.impl.DAOImpl;

/**
 * DAO for the scheduler lock rows. The key type is String because name alone is the primary key.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DpmSchedLockDao extends DAOImpl<DpmSchedLockRecord, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock, String> {

	/**
	 * Create a new DpmSchedLockDao without any configuration
	 */
	public DpmSchedLockDao() {
		// No Configuration is attached, so one has to be set before this DAO can run a query.
		super(DpmSchedLock.DPM_SCHED_LOCK, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock.class);
	}

	/**
	 * Create a new DpmSchedLockDao with an attached configuration
	 */
	public DpmSchedLockDao(Configuration configuration) {
		super(DpmSchedLock.DPM_SCHED_LOCK, com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock.class, configuration);
	}

	@Override
	public String getId(com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock object) {
		// name is the whole primary key, so it serves directly as the id.
		return object.getName();
	}

	/**
	 * Fetch records that have <code>name BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock> fetchRangeOfName(String lowerInclusive, String upperInclusive) {
		return fetchRange(DpmSchedLock.DPM_SCHED_LOCK.NAME, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>name IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock> fetchByName(String... values) {
		// name is the primary key, so each given value matches at most one row.
		return fetch(DpmSchedLock.DPM_SCHED_LOCK.NAME, values);
	}

	/**
	 * Fetch a unique record that has <code>name = value</code>
	 */
	public com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock fetchOneByName(String value) {
		// Returns null when no row has this name. fetchOne throws if more than one row matches,
		// which the key on name rules out.
		return fetchOne(DpmSchedLock.DPM_SCHED_LOCK.NAME, value);
	}

	/**
	 * Fetch records that have <code>lock_until BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock> fetchRangeOfLockUntil(Instant lowerInclusive, Instant upperInclusive) {
		// Both bounds are inclusive. For example, passing the same Instant t as both bounds
		// returns only rows whose lock_until equals t.
		return fetchRange(DpmSchedLock.DPM_SCHED_LOCK.LOCK_UNTIL, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>lock_until IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock> fetchByLockUntil(Instant... values) {
		return fetch(DpmSchedLock.DPM_SCHED_LOCK.LOCK_UNTIL, values);
	}

	/**
	 * Fetch records that have <code>locked_at BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock> fetchRangeOfLockedAt(Instant lowerInclusive, Instant upperInclusive) {
		// Both bounds are inclusive, and rows with a NULL locked_at never match.
		return fetchRange(DpmSchedLock.DPM_SCHED_LOCK.LOCKED_AT, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>locked_at IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock> fetchByLockedAt(Instant... values) {
		return fetch(DpmSchedLock.DPM_SCHED_LOCK.LOCKED_AT, values);
	}

	/**
	 * Fetch records that have <code>locked_by BETWEEN lowerInclusive AND
	 * upperInclusive</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock> fetchRangeOfLockedBy(String lowerInclusive, String upperInclusive) {
		// String ranges follow the database's collation, not String.compareTo.
		return fetchRange(DpmSchedLock.DPM_SCHED_LOCK.LOCKED_BY, lowerInclusive, upperInclusive);
	}

	/**
	 * Fetch records that have <code>locked_by IN (values)</code>
	 */
	public List<com.garnolor.dpm.persistence.db.model.tables.pojos.DpmSchedLock> fetchByLockedBy(String... values) {
		return fetch(DpmSchedLock.DPM_SCHED_LOCK.LOCKED_BY, values);
	}
}
