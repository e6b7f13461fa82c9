package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A perform block; its actions are its children.
 */
public class PerformCommonNativeData extends AbstractCommonNativeData {

	private final DuringPhases phases;
	private final int index;

	/**
	 * @param index the place of this perform among the unit's valid performs, from 0
	 */
	public PerformCommonNativeData(DuringPhases phases, int index) {
		this.phases = phases;
		this.index = index;
	}

	/**
	 * Reads the same list as {@link CommonNativeAdapterUtils#parsePhases(String)}.
	 */
	public static long parsePhases(String phasesString) {
		return CommonNativeAdapterUtils.parsePhases(phasesString);
	}

	/**
	 * @return the phases that the artifacts in this perform fall back on
	 */
	public DuringPhases getDuringPhases() {
		return phases;
	}

	@Override
	protected String values() {
		return " index=" + index + " phases=" + phases; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
