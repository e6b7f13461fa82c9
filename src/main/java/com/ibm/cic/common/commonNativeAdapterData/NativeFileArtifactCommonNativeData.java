package com.ibm.cic.common.commonNativeAdapterData;

import com.ibm.cic.common.core.model.IIdentity;

import org.osgi.framework.Version;

/**
 * A single file artifact, named by its id and version, with the extension it is stored under.
 */
public class NativeFileArtifactCommonNativeData extends AbstractArtifactCommonNativeData {

	private final boolean active;

	/**
	 * @param phases null when not given
	 */
	public NativeFileArtifactCommonNativeData(PerformCommonNativeData perform, IIdentity id, Version version, String extension, boolean active, DuringPhases phases) {
		super(perform, phases, new NativeArtifact(id + " " + version, extension)); //$NON-NLS-1$
		this.active = active;
	}

	@Override
	protected String values() {
		return super.values() + " active=" + active; //$NON-NLS-1$
	}
}
