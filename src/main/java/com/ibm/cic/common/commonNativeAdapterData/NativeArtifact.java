package com.ibm.cic.common.commonNativeAdapterData;

import com.ibm.cic.common.core.model.adapterdata.IArtifact;

/**
 * The artifact of a zip or file: what it is named by, and its type or extension.
 */
class NativeArtifact implements IArtifact {

	private final String name;
	private final String type;

	NativeArtifact(String name, String type) {
		this.name = name;
		this.type = type;
	}

	@Override
	public String toString() {
		return type + ":" + name; //$NON-NLS-1$
	}
}
