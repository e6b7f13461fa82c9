package com.ibm.cic.common.commonNativeAdapterData;

import java.util.Arrays;
import java.util.List;

/**
 * A log action; its message is its child.
 */
public class LogCommonNativeData extends AbstractCommonNativeData {

	private static final List LEVELS = Arrays.asList("error", "warning", "info"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private final DuringPhases phases;
	private final int level;

	/**
	 * @param perform the perform it stands in, or null
	 * @param phases null when not given
	 * @param level as from {@link #parseLevel(String)}
	 */
	public LogCommonNativeData(PerformCommonNativeData perform, DuringPhases phases, int level) {
		this.phases = phases;
		this.level = level;
	}

	/**
	 * Reads the same list as {@link CommonNativeAdapterUtils#parsePhases(String)}.
	 */
	public static long parsePhases(String phasesString) {
		return CommonNativeAdapterUtils.parsePhases(phasesString);
	}

	/**
	 * @return 0 for error, 1 for warning, 2 for info, and -1 for anything else
	 */
	public static int parseLevel(String levelString) {
		return LEVELS.indexOf(levelString);
	}

	@Override
	protected String values() {
		return " level=" + LEVELS.get(level) + " phases=" + phases; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
