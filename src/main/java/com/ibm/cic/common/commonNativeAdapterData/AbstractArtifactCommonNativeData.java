/*
 * Fixes at construction the artifact an entry names and the phases it is used in, and shows both
 * in the tree text.
 */
package com.ibm.cic.common.commonNativeAdapterData;

import com.ibm.cic.common.core.model.adapterdata.IArtifact;

/**
 * An artifact's data: its phases are its own, else those of its perform, else install.
 */
public abstract class AbstractArtifactCommonNativeData extends AbstractCommonNativeData implements IDuringPhasesCommonNativeData {

	private final DuringPhases phases;
	private final IArtifact artifact;

	protected AbstractArtifactCommonNativeData(PerformCommonNativeData perform, DuringPhases phases, IArtifact artifact) {
		// Given phases win, even a -1 mask from a failed parse; the perform's phases are taken
		// only when none were given.
		if (phases == null && perform != null) {
			phases = perform.getDuringPhases();
		}
		// If phases are still null, install is used, so getDuringPhases never returns null.
		this.phases = phases != null ? phases : new DuringPhases(DuringPhases.INSTALL);
		this.artifact = artifact;
	}

	public DuringPhases getDuringPhases() {
		return phases;
	}

	public IArtifact getArtifact() {
		return artifact;
	}

	@Override
	protected String values() {
		return " artifact=" + artifact + " phases=" + phases; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
