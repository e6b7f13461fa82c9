package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A location relative to the agent, named by id.
 */
public class AgentLocationCommonNativeData extends AbstractCommonNativeData {

	private final String id;
	private final String relativePath;

	public AgentLocationCommonNativeData(String id, String relativePath) {
		this.id = id;
		this.relativePath = relativePath;
	}

	@Override
	protected String values() {
		return " id=" + id + " relativePath=" + relativePath; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
