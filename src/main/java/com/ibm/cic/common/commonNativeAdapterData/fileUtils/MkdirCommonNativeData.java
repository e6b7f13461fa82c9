/*
 * Holds the path of one directory to make, shown as dir in the tree text under the Mkdir label.
 */
package com.ibm.cic.common.commonNativeAdapterData.fileUtils;

import com.ibm.cic.common.commonNativeAdapterData.AbstractCommonNativeData;

/**
 * A directory to make.
 */
public class MkdirCommonNativeData extends AbstractCommonNativeData {

	private final String dir;

	public MkdirCommonNativeData(String dir) {
		this.dir = dir;
	}

	@Override
	protected String values() {
		return " dir=" + dir; //$NON-NLS-1$
	}
}
