package com.ibm.cic.common.core.model.adapterdata;

import org.xml.sax.Attributes;

/**
 * Receives every problem found in adapter data. The caller hands it in.
 */
public interface IErrorReporter {

	/**
	 * @param attributes may be null
	 */
	void unexpectedElement(String elementName, Attributes attributes);

	void unexpectedAttribute(String elementName, String attributeName, String value);

	/**
	 * Reports the attribute as missing when value is null.
	 */
	void checkRequiredAttribute(String elementName, String attributeName, String value);

	void invalidAttributeValue(String elementName, String attributeName, String value);

	void unexpectedCharacterData(String chars);

	/**
	 * @return the line the parse has reached
	 */
	int getLastCharactersLineNumber();
}
