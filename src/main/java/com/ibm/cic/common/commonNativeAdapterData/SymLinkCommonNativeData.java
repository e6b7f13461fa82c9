package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A symbolic link of the unit, declared at top level.
 */
public class SymLinkCommonNativeData extends AbstractCommonNativeData {

	private final String link;
	private final String target;
	private final DuringPhases phases;

	/**
	 * @param phases null when not given
	 */
	public SymLinkCommonNativeData(String link, String target, DuringPhases phases) {
		this.link = link;
		this.target = target;
		this.phases = phases;
	}

	@Override
	protected String values() {
		return " link=" + link + " target=" + target + " phases=" + phases; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
