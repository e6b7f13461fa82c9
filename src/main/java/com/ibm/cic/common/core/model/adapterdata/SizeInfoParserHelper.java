package com.ibm.cic.common.core.model.adapterdata;

import org.xml.sax.Attributes;

public class SizeInfoParserHelper {

	private static class InstallSizeInfo implements IInstallSizeInfo {

		private final long size;

		InstallSizeInfo(long size) {
			this.size = size;
		}

		@Override
		public String toString() {
			return "size=" + size; //$NON-NLS-1$
		}
	}

	private final IErrorReporter reporter;

	public SizeInfoParserHelper(IErrorReporter reporter) {
		this.reporter = reporter;
	}

	/**
	 * size is required, a non-negative whole number of bytes, and no other attribute is allowed.
	 * Every problem is reported, and then null is returned.
	 */
	public IInstallSizeInfo parseSizeInfoElement(String elementName, String qName, Attributes attributes) {
		boolean hasErrors = false;
		for (int i = 0; i < attributes.getLength(); i++) {
			if (!attributes.getLocalName(i).equals("size")) { //$NON-NLS-1$
				reporter.unexpectedAttribute(elementName, attributes.getLocalName(i), attributes.getValue(i));
				hasErrors = true;
			}
		}

		String sizeString = attributes.getValue("size"); //$NON-NLS-1$
		long size = -1;
		if (sizeString == null) {
			reporter.checkRequiredAttribute(elementName, "size", null); //$NON-NLS-1$
			hasErrors = true;
		} else {
			try {
				size = Long.parseLong(sizeString);
			} catch (NumberFormatException e) {
				// reported below
			}
			if (size < 0) {
				reporter.invalidAttributeValue(elementName, "size", sizeString); //$NON-NLS-1$
				hasErrors = true;
			}
		}

		if (hasErrors) {
			return null;
		}
		return new InstallSizeInfo(size);
	}
}
