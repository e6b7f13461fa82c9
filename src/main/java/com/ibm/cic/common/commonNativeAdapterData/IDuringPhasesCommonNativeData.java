package com.ibm.cic.common.commonNativeAdapterData;

/**
 * Data of an artifact, used in the phases given.
 */
public interface IDuringPhasesCommonNativeData extends ICommonNativeData {

	/**
	 * @return never null
	 */
	DuringPhases getDuringPhases();
}
