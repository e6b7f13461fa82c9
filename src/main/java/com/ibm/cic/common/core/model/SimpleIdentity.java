/*
 * An IIdentity whose toString returns exactly the id it was built with.
 */
package com.ibm.cic.common.core.model;

public class SimpleIdentity implements IIdentity {

	private final String id;

	public SimpleIdentity(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}
}
