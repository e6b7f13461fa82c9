package com.ibm.cic.common.core.utils;

/**
 * XML Schema booleans: true or 1, false or 0, with white space around ignored.
 */
public class XMLUtil {

	public static boolean isAttributeTrue(String value) {
		String trimmed = value.trim();
		return trimmed.equals("true") || trimmed.equals("1"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static boolean isAttributeFalse(String value) {
		String trimmed = value.trim();
		return trimmed.equals("false") || trimmed.equals("0"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
