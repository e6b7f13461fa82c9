/*
 * Carries the id, version, type and active flag of an artifact element as one value with final
 * fields, so they reach a zip entry already parsed.
 */
package com.ibm.cic.common.core.model.adapterdata;

import org.osgi.framework.Version;

/**
 * The attributes of an artifact element that the caller has already read.
 */
public class ArtifactCommonAttributes {

	private final String id;
	private final Version version;
	private final String type;
	/**
	 * The example caller sets active to false when the attribute is absent.
	 */
	private final boolean active;

	public ArtifactCommonAttributes(String id, Version version, String type, boolean active) {
		this.id = id;
		this.version = version;
		this.type = type;
		this.active = active;
	}

	public String getId() {
		return id;
	}

	public Version getVersion() {
		return version;
	}

	public String getType() {
		return type;
	}

	public boolean isActive() {
		return active;
	}
}
