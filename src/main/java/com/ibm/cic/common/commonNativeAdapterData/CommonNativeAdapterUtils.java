package com.ibm.cic.common.commonNativeAdapterData;

public class CommonNativeAdapterUtils {

	/**
	 * Reads a comma-separated list of phase names, install or uninstall, with white space around a
	 * name ignored.
	 * 
	 * @return the DuringPhases bits of the names, or -1 for an empty list or an unknown name
	 */
	public static long parsePhases(String phasesString) {
		long phases = 0;
		String[] names = phasesString.split(",", -1); //$NON-NLS-1$
		for (String name : names) {
			name = name.trim();
			if (name.equals("install")) { //$NON-NLS-1$
				phases |= DuringPhases.INSTALL;
			} else if (name.equals("uninstall")) { //$NON-NLS-1$
				phases |= DuringPhases.UNINSTALL;
			} else {
				return -1;
			}
		}
		return phases;
	}

	/**
	 * @return the non-negative whole number of seconds given, or -1 for anything else
	 */
	public static int parseTime(String timeString) {
		try {
			int time = Integer.parseInt(timeString);
			return time < 0 ? -1 : time;
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
