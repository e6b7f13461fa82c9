package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A file of a chmod. Its text may come in pieces, each appended.
 */
public class FileCommonNativeData extends AbstractCommonNativeData {

	private final StringBuffer text = new StringBuffer();

	public void addFileText(String fileText) {
		text.append(fileText);
	}

	@Override
	protected String values() {
		return " text=" + text; //$NON-NLS-1$
	}
}
