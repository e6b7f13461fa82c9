package com.ibm.cic.common.commonNativeAdapterData;

/**
 * The message of a log, given by href or by its text.
 */
public class MsgCommonNativeData extends AbstractCommonNativeData {

	private final String href;
	private String text;

	/**
	 * @param href null when not given
	 */
	public MsgCommonNativeData(String href) {
		this.href = href;
	}

	public void setMsgText(String msgText) {
		text = msgText;
	}

	@Override
	protected String values() {
		return " href=" + href + " text=" + text; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
