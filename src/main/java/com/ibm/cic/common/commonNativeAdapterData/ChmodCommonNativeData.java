package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A change of permissions; its files are its children.
 */
public class ChmodCommonNativeData extends AbstractCommonNativeData {

	private final String perm;
	private final boolean recursive;

	public ChmodCommonNativeData(String perm, boolean recursive) {
		this.perm = perm;
		this.recursive = recursive;
	}

	@Override
	protected String values() {
		return " perm=" + perm + " recursive=" + recursive; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
