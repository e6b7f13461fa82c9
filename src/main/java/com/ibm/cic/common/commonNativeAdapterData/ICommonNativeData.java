package com.ibm.cic.common.commonNativeAdapterData;

/**
 * Data built from one element: it keeps its children in order and the line it was parsed at.
 */
public interface ICommonNativeData {

	void addChild(ICommonNativeData child);

	void setLineNumber(int lineNumber);
}
