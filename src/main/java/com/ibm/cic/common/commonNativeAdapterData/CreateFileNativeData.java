package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A file to create; its lines are its children.
 */
public class CreateFileNativeData extends AbstractCommonNativeData {

	private final String file;
	private final boolean resolveString;

	public CreateFileNativeData(String file, boolean resolveString) {
		this.file = file;
		this.resolveString = resolveString;
	}

	@Override
	protected String values() {
		return " file=" + file + " resolveString=" + resolveString; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
