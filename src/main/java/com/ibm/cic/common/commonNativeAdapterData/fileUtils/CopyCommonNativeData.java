package com.ibm.cic.common.commonNativeAdapterData.fileUtils;

import com.ibm.cic.common.commonNativeAdapterData.AbstractCommonNativeData;

/**
 * A file to copy from src to target.
 */
public class CopyCommonNativeData extends AbstractCommonNativeData {

	private final String src;
	private final String target;
	private final boolean rename;
	private final String perm;

	/**
	 * @param perm null when not given
	 */
	public CopyCommonNativeData(String src, String target, boolean rename, String perm) {
		this.src = src;
		this.target = target;
		this.rename = rename;
		this.perm = perm;
	}

	@Override
	protected String values() {
		return " src=" + src + " target=" + target + " rename=" + rename + " perm=" + perm; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
