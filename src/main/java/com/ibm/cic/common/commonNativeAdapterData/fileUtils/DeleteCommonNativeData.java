package com.ibm.cic.common.commonNativeAdapterData.fileUtils;

import com.ibm.cic.common.commonNativeAdapterData.AbstractCommonNativeData;

/**
 * A file to delete, and whether its directory goes too once empty.
 */
public class DeleteCommonNativeData extends AbstractCommonNativeData {

	private final String file;
	private final boolean deleteDirIfEmpty;

	public DeleteCommonNativeData(String file, boolean deleteDirIfEmpty) {
		this.file = file;
		this.deleteDirIfEmpty = deleteDirIfEmpty;
	}

	@Override
	protected String values() {
		return " file=" + file + " deleteDirIfEmpty=" + deleteDirIfEmpty; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
