/*
 * Wraps the install size info of one sizeInfo element so it sits in the data tree; its text is
 * that info's own toString.
 */
package com.ibm.cic.common.commonNativeAdapterData;

import com.ibm.cic.common.core.model.adapterdata.IInstallSizeInfo;

/**
 * A sizeInfo element, holding its install size info.
 */
public class SizeInfoCommonNativeData extends AbstractCommonNativeData {

	private final IInstallSizeInfo installSizeInfo;

	public SizeInfoCommonNativeData(IInstallSizeInfo installSizeInfo) {
		this.installSizeInfo = installSizeInfo;
	}

	@Override
	protected String values() {
		return " " + installSizeInfo; //$NON-NLS-1$
	}
}
