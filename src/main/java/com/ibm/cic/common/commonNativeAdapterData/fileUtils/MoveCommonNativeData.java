package com.ibm.cic.common.commonNativeAdapterData.fileUtils;

/**
 * A file to move from src to target: a copy whose source does not stay.
 */
public class MoveCommonNativeData extends CopyCommonNativeData {

	public MoveCommonNativeData(String src, String target, boolean rename, String perm) {
		super(src, target, rename, perm);
	}
}
