package com.ibm.cic.common.commonNativeAdapterData;

import com.ibm.cic.common.core.model.IInstallableUnit;
import com.ibm.cic.common.core.model.adapterdata.ArtifactCommonAttributes;
import com.ibm.cic.common.core.model.adapterdata.IArtifact;

/**
 * A zip artifact, named by its key or by the id and version of its common attributes, and unpacked
 * into destination.
 */
public class ZipCommonNativeData extends AbstractArtifactCommonNativeData {

	private final String destination;
	private final String perm;
	private final boolean overwrite;

	/**
	 * @param phases null when not given
	 * @param perm null when not given
	 */
	public ZipCommonNativeData(PerformCommonNativeData perform, IInstallableUnit unit, String destination, String key, DuringPhases phases, String perm, boolean overwrite) {
		this(perform, new NativeArtifact(key, "zip"), destination, phases, perm, overwrite); //$NON-NLS-1$
	}

	public ZipCommonNativeData(PerformCommonNativeData perform, IInstallableUnit unit, String destination, ArtifactCommonAttributes aca, DuringPhases phases, String perm, boolean overwrite) {
		this(perform, new NativeArtifact(aca.getId() + " " + aca.getVersion(), aca.getType()), destination, phases, perm, overwrite); //$NON-NLS-1$
	}

	private ZipCommonNativeData(PerformCommonNativeData perform, IArtifact artifact, String destination, DuringPhases phases, String perm, boolean overwrite) {
		super(perform, phases, artifact);
		this.destination = destination;
		this.perm = perm;
		this.overwrite = overwrite;
	}

	@Override
	protected String values() {
		return super.values() + " destination=" + destination + " perm=" + perm + " overwrite=" + overwrite; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
