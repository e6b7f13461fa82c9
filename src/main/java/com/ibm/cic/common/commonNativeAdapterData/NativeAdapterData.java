package com.ibm.cic.common.commonNativeAdapterData;

import com.ibm.cic.common.core.model.adapterdata.IArtifact;
import com.ibm.cic.common.core.model.adapterdata.IInstallSizeInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter data of a unit: its top-level data, its artifacts and its install size infos, each in
 * the order added, the latter two with their active flag.
 */
public class NativeAdapterData {

	private final List data = new ArrayList();
	private final Map artifacts = new LinkedHashMap();
	private final Map installSizeInfos = new LinkedHashMap();

	public void addData(ICommonNativeData commonNativeData) {
		data.add(commonNativeData);
	}

	public void addArtifact(IArtifact artifact, boolean active) {
		artifacts.put(artifact, Boolean.valueOf(active));
	}

	public void addInstallSizeInfo(IInstallSizeInfo installSizeInfo, boolean active) {
		installSizeInfos.put(installSizeInfo, Boolean.valueOf(active));
	}

	/**
	 * @return the top-level data, each holding its children
	 */
	public List getData() {
		return data;
	}

	/**
	 * @return each IArtifact with its active flag, a Boolean
	 */
	public Map getArtifacts() {
		return artifacts;
	}

	/**
	 * @return each IInstallSizeInfo with its active flag, a Boolean
	 */
	public Map getInstallSizeInfos() {
		return installSizeInfos;
	}
}
