package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A reboot asked for by a perform.
 */
public class RebootCommonNativeData extends AbstractCommonNativeData {
}
