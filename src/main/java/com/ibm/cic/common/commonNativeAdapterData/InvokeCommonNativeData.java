/*
 * Holds one Java class to run with its classpath, approximate time and description; its args
 * follow as children.
 */
package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A Java class to run; its args are its children.
 */
public class InvokeCommonNativeData extends AbstractCommonNativeData {

	private final String className;
	private final String classpath;
	private final int approximateTime;
	private final String description;

	public InvokeCommonNativeData(String className, String classpath, int approximateTime, String description) {
		this.className = className;
		this.classpath = classpath;
		this.approximateTime = approximateTime;
		this.description = description;
	}

	@Override
	protected String values() {
		// className is shown as class, after the Invoke label that
		// AbstractCommonNativeData.toString makes by trimming CommonNativeData from the class
		// name.
		return " class=" + className + " classpath=" + classpath + " approximateTime=" + approximateTime + " description=" + description; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
