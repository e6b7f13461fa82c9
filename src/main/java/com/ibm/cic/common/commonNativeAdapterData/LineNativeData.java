package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A line of a created file. Its text may come in pieces, each appended.
 */
public class LineNativeData extends AbstractCommonNativeData {

	private final StringBuffer text = new StringBuffer();

	public void addLineText(String lineText) {
		text.append(lineText);
	}

	@Override
	protected String values() {
		return " text=" + text; //$NON-NLS-1$
	}
}
