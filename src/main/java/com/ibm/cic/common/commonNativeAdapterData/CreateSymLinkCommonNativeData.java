package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A symbolic link to create as an action of a perform.
 */
public class CreateSymLinkCommonNativeData extends AbstractCommonNativeData {

	private final String link;
	private final String target;

	public CreateSymLinkCommonNativeData(String link, String target) {
		this.link = link;
		this.target = target;
	}

	@Override
	protected String values() {
		return " link=" + link + " target=" + target; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
