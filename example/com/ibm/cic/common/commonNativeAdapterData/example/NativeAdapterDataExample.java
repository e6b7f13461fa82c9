package com.ibm.cic.common.commonNativeAdapterData.example;

import com.ibm.cic.common.commonNativeAdapterData.ICommonNativeAdapterDataParser;
import com.ibm.cic.common.commonNativeAdapterData.NativeAdapterData;
import com.ibm.cic.common.core.model.adapterdata.ArtifactCommonAttributes;
import com.ibm.cic.common.core.model.adapterdata.IAdapterDataParser;
import com.ibm.cic.common.core.model.adapterdata.IErrorReporter;
import com.ibm.cic.common.core.utils.XMLUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.osgi.framework.Version;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The caller's part: reads a unit's adapter data with SAX, drives the parser with it, and prints
 * what was built and every problem.
 * 
 * Usage: NativeAdapterDataExample FILE.xml [ORDER-DEPENDENCY...]
 */
public class NativeAdapterDataExample extends ICommonNativeAdapterDataParser {

	/**
	 * Keeps each problem with the line that the parse has reached.
	 */
	public static class Reporter implements IErrorReporter {

		public final List problems = new ArrayList();
		private Locator locator;

		private void problem(String text) {
			problems.add("line " + getLastCharactersLineNumber() + ": " + text);
		}

		public void unexpectedElement(String elementName, Attributes attributes) {
			problem("unexpected element " + elementName);
		}

		public void unexpectedAttribute(String elementName, String attributeName, String value) {
			problem("unexpected attribute " + attributeName + "=\"" + value + "\" on " + elementName);
		}

		public void checkRequiredAttribute(String elementName, String attributeName, String value) {
			if (value == null) {
				problem("missing attribute " + attributeName + " on " + elementName);
			}
		}

		public void invalidAttributeValue(String elementName, String attributeName, String value) {
			problem("invalid value \"" + value + "\" of " + attributeName + " on " + elementName);
		}

		public void unexpectedCharacterData(String chars) {
			problem("unexpected text \"" + chars.trim() + "\"");
		}

		public int getLastCharactersLineNumber() {
			return locator.getLineNumber();
		}
	}

	private final ElemStack stack = new ElemStack();
	private final Reporter reporter = new Reporter();
	private final StringBuffer text = new StringBuffer();
	// how deep the parse is; 1 is the root, which is the adapter data itself and is not pushed
	private int depth = 0;

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("usage: NativeAdapterDataExample FILE.xml [ORDER-DEPENDENCY...]");
			System.exit(2);
		}
		System.out.print(parse(new InputSource(new File(args[0]).toURI().toString()), Arrays.asList(args).subList(1, args.length)));
	}

	/**
	 * Parses the adapter data of a unit whose order dependencies are given.
	 * 
	 * @return the data tree, the artifacts and size infos with their flags, and the problems
	 */
	public static String parse(InputSource source, List orderDependencies) throws Exception {
		IAdapterDataParser adapterDataParser = new NativeAdapterDataExample();
		NativeAdapterDataExample parser = (NativeAdapterDataExample) adapterDataParser.getAdapter(ICommonNativeAdapterDataParser.class);
		NativeAdapterData data = new NativeAdapterData();
		parser.initialize(() -> orderDependencies, data, parser.stack, parser.reporter);

		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.newSAXParser().parse(source, parser.new Handler());

		StringBuffer out = new StringBuffer();
		for (Iterator it = data.getData().iterator(); it.hasNext();) {
			out.append(it.next()).append('\n');
		}
		for (Iterator it = data.getArtifacts().entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			out.append("artifact " + entry.getKey() + " active=" + entry.getValue() + "\n");
		}
		for (Iterator it = data.getInstallSizeInfos().entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			out.append("install size info " + entry.getKey() + " active=" + entry.getValue() + "\n");
		}
		for (Iterator it = parser.reporter.problems.iterator(); it.hasNext();) {
			out.append(it.next()).append('\n');
		}
		return out.append(parser.reporter.problems.size() + " problems\n").toString();
	}

	/**
	 * Hands the text gathered since the last tag to the parser when it is not blank.
	 */
	private void handText() {
		if (text.toString().trim().length() > 0) {
			if (stack.isEmpty()) {
				reporter.unexpectedCharacterData(text.toString());
			} else {
				characters(text.toString());
			}
		}
		text.setLength(0);
	}

	/**
	 * An artifact with a key is a zip by key; any other is read into ArtifactCommonAttributes. The
	 * attributes read here are not handed on. Each start call pushes its own entry.
	 */
	private void startArtifactElement(String uri, String name, String qName, Attributes attributes) {
		AttributesImpl handedOn = new AttributesImpl(attributes);
		for (String taken : new String[] { "key", "id", "version", "active" }) {
			int index = handedOn.getIndex("", taken);
			if (index >= 0) {
				handedOn.removeAttribute(index);
			}
		}
		String key = attributes.getValue("", "key");
		if (key != null) {
			startArtifact(stack, reporter, uri, name, qName, handedOn, key);
			return;
		}

		String id = attributes.getValue("", "id");
		reporter.checkRequiredAttribute(name, "id", id);
		String versionString = attributes.getValue("", "version");
		Version version = null;
		try {
			version = Version.parseVersion(versionString);
		} catch (IllegalArgumentException e) {
			reporter.invalidAttributeValue(name, "version", versionString);
		}
		if (id == null || version == null) {
			stack.push(new ElemStackEntry(name));
			return;
		}
		String active = attributes.getValue("", "active");
		ArtifactCommonAttributes aca = new ArtifactCommonAttributes(id, version, attributes.getValue("", "type"), active != null && XMLUtil.isAttributeTrue(active));
		startArtifactNoKey(stack, reporter, uri, name, qName, handedOn, aca);
	}

	private class Handler extends DefaultHandler {

		@Override
		public void setDocumentLocator(Locator locator) {
			reporter.locator = locator;
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) {
			handText();
			if (++depth == 1) {
				return;
			}
			if (localName.equals("artifact")) {
				startArtifactElement(uri, localName, qName, attributes);
			} else {
				stack.push(new ElemStackEntry(localName));
				if (!processCommonElement(localName, attributes)) {
					reporter.unexpectedElement(localName, attributes);
				}
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName) {
			handText();
			if (depth-- > 1) {
				stack.pop();
			}
		}

		@Override
		public void characters(char[] chars, int start, int length) {
			text.append(chars, start, length);
		}
	}
}
