/*
 * Provides the one jOOQ catalog object, which exposes a single schema, the DefaultSchema
 * singleton; the private constructor keeps DEFAULT_CATALOG the only instance.
 */
package com.garnolor.dpm.persistence.db.model;

import java.util.Arrays;
import java.util.List;

import org.jooq.Schema;
import org.jooq.impl.CatalogImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class DefaultCatalog extends CatalogImpl {

	private static final long serialVersionUID = 733852652L;

	/**
	 * The reference instance of <code></code>
	 */
	public static final DefaultCatalog DEFAULT_CATALOG = new DefaultCatalog();

	/**
	 * The schema <code></code>.
	 */
	public final DefaultSchema DEFAULT_SCHEMA = DefaultSchema.DEFAULT_SCHEMA;

	/**
	 * No further instances allowed
	 */
	private DefaultCatalog() {
		super("");
	}

	@Override
	public final List<Schema> getSchemas() {
		// Builds a new fixed-size list on every call, so callers cannot add schemas to it.
		return Arrays.<Schema>asList(
			DefaultSchema.DEFAULT_SCHEMA);
	}
}
