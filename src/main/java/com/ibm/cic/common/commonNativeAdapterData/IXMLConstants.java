package com.ibm.cic.common.commonNativeAdapterData;

/**
 * Constants of the adapter data XML. The parser implements it; nothing of it is read yet.
 */
public interface IXMLConstants {
}
