/*
 * Holds one command to run with its working directory, fail flag, approximate time and
 * description, and shows them in the tree text with its args as children.
 */
package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A command to run; its args are its children.
 */
public class ExecCommonNativeData extends AbstractCommonNativeData {

	private final boolean failOnError;
	private final String command;
	private final String workingDirectory;
	private final int approximateTime;
	private final String description;

	public ExecCommonNativeData(boolean failOnError, String command, String workingDirectory, int approximateTime, String description) {
		this.failOnError = failOnError;
		this.command = command;
		this.workingDirectory = workingDirectory;
		this.approximateTime = approximateTime;
		this.description = description;
	}

	@Override
	protected String values() {
		// The text order differs from the constructor's: command and workingDirectory are shown
		// before failOnError.
		return " command=" + command + " workingDirectory=" + workingDirectory + " failOnError=" + failOnError + " approximateTime=" + approximateTime + " description=" + description; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
