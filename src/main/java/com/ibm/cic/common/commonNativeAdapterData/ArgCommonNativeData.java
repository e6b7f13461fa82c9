package com.ibm.cic.common.commonNativeAdapterData;

/**
 * An argument of an exec or invoke. Its text may come in pieces, each appended.
 */
public class ArgCommonNativeData extends AbstractCommonNativeData {

	private final StringBuffer text = new StringBuffer();

	public void addArgText(String argText) {
		text.append(argText);
	}

	@Override
	protected String values() {
		return " text=" + text; //$NON-NLS-1$
	}
}
