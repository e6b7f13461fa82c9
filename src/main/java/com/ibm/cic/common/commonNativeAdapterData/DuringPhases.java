package com.ibm.cic.common.commonNativeAdapterData;

/**
 * A mask of the phases something is used in, one bit a phase; -1 marks a list that did not parse.
 */
public class DuringPhases {

	public static final long INSTALL = 1;
	public static final long UNINSTALL = 2;

	private final long phases;

	public DuringPhases(long phases) {
		this.phases = phases;
	}

	/**
	 * @return whether this holds exactly the given mask
	 */
	public boolean equals(long value) {
		return phases == value;
	}

	public long getInstallPhases() {
		return phases & INSTALL;
	}

	public long getUninstallPhases() {
		return phases & UNINSTALL;
	}

	@Override
	public String toString() {
		String names = (getInstallPhases() != 0 ? ",install" : "") + (getUninstallPhases() != 0 ? ",uninstall" : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		return names.isEmpty() ? String.valueOf(phases) : names.substring(1);
	}
}
