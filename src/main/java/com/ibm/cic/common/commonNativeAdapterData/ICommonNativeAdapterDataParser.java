/*
 * Builds a tree of native install actions from SAX element and text events and records them in a
 * NativeAdapterData. The caller calls initialize first, then pushes an ElemStackEntry for each
 * element on the shared ElemStack before passing it to processCommonElement or startArtifact, and
 * sends text through characters. Each handler checks the element's place in the stack and its
 * attributes and reports every problem through the IErrorReporter. Only when no problem was found
 * does it create a data object, attach it to the NativeAdapterData or to the parent entry's data,
 * and store it in the current entry so nested elements and text can reach it.
 */
package com.ibm.cic.common.commonNativeAdapterData;

import com.ibm.cic.common.commonNativeAdapterData.fileUtils.CopyCommonNativeData;
import com.ibm.cic.common.commonNativeAdapterData.fileUtils.DeleteCommonNativeData;
import com.ibm.cic.common.commonNativeAdapterData.fileUtils.MkdirCommonNativeData;
import com.ibm.cic.common.commonNativeAdapterData.fileUtils.MoveCommonNativeData;
import com.ibm.cic.common.core.model.IIdentity;
import com.ibm.cic.common.core.model.IInstallableUnit;
import com.ibm.cic.common.core.model.SimpleIdentity;
import com.ibm.cic.common.core.model.adapterdata.ArtifactCommonAttributes;
import com.ibm.cic.common.core.model.adapterdata.IAdapterDataParser;
import com.ibm.cic.common.core.model.adapterdata.IArtifact;
import com.ibm.cic.common.core.model.adapterdata.IErrorReporter;
import com.ibm.cic.common.core.model.adapterdata.IInstallSizeInfo;
import com.ibm.cic.common.core.model.adapterdata.SizeInfoParserHelper;
import com.ibm.cic.common.core.model.utils.InstallableUnitUtil;
import com.ibm.cic.common.core.utils.XMLUtil;

import java.util.Stack;

import org.osgi.framework.Version;
import org.xml.sax.Attributes;

public abstract class ICommonNativeAdapterDataParser implements IAdapterDataParser, IXMLConstants {

	/**
	 * One level of the element stack: the element's local name plus the data object its handler
	 * built, which stays null when the element failed validation or its handler stores nothing
	 * there.
	 */
	public static class ElemStackEntry {

		public String name;
		public ICommonNativeData data = null;

		/**
		 * @param name
		 */
		public ElemStackEntry(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	/**
	 * Raw Stack of ElemStackEntry objects, addressed from the top so handlers can look at the
	 * current element and its ancestors.
	 */
	public static class ElemStack extends Stack {
		private static final long serialVersionUID = -8037870419018380418L;

		public ElemStackEntry top() {
			return (ElemStackEntry) peek();
		}

		/**
		 * Index 0 is the top and negative values walk toward the bottom. With size 3, top(-1)
		 * reads index 1 (the parent) and top(-3) gives index -1, so null is returned. Any positive
		 * argument also yields null, because the index passes the top.
		 */
		public ElemStackEntry top(int topRelativeIndex) {
			int topIndex = size() - 1;
			int index = topIndex + topRelativeIndex;
			if ((index >= 0) && (index <= topIndex)) {
				return (ElemStackEntry) get(index);
			}
			return null;
		}
	}

	/**
	 * Installable unit passed to zip artifacts; its order dependencies also decide whether
	 * artifacts are registered as active.
	 */
	private IInstallableUnit iu;
	/**
	 * Receives top-level data objects, install size info and the artifacts with their active
	 * flags.
	 */
	private NativeAdapterData nativeData;
	private IErrorReporter reporter;
	/**
	 * Built from the same reporter in initialize, so size info errors go to the same place as the
	 * other parse errors.
	 */
	private SizeInfoParserHelper commonParser;
	/**
	 * Shared with the caller, who pushes and pops entries; this class only reads it and fills in
	 * the data field of the top entry.
	 */
	private ElemStack elemStack;
	/**
	 * Sequence number handed to each valid perform element; initialize resets it to 0.
	 */
	private int performIndex;

	/**
	 * Must run before any other method, since every handler reads these fields. Calling it again
	 * resets the perform counter to 0 and replaces the size info helper.
	 */
	public void initialize(IInstallableUnit unit, NativeAdapterData data, ElemStack stack, IErrorReporter errorReporter) {
		iu = unit;
		nativeData = data;
		reporter = errorReporter;
		commonParser = new SizeInfoParserHelper(reporter);

		elemStack = stack;
		performIndex = 0;
	}

	/**
	 * Expects the entry for this element to be on the stack already. Returns false for names it
	 * does not know, and also for arg, message, file and line when they are not inside exec or
	 * invoke, log, chmod and createFile respectively, so a subclass can try its own handling. A
	 * name that matches is processed even if its handler then reports errors.
	 */
	protected boolean processCommonElement(String name, Attributes attributes) {
		boolean processed = true;

		if (name.equals("perform")) { //$NON-NLS-1$
			handlePerformAttributes(attributes);
		} else if (name.equals("exec")) { //$NON-NLS-1$
			handleExecAttributes(attributes);
		} else if (name.equals("invoke")) { //$NON-NLS-1$
			handleInvokeAttributes(attributes);
		} else if (name.equals("arg") && (isExecSubElement() || isInvokeSubElement())) { //$NON-NLS-1$
			handleExecArgAttributes(attributes);
		} else if (name.equals("log")) { //$NON-NLS-1$
			handleLogAttributes(attributes);
		} else if (name.equals("message") && isLogSubElement()) { //$NON-NLS-1$
			handleLogMsgAttributes(attributes);
		} else if (name.equals("chmod")) { //$NON-NLS-1$
			handleChmodAttributes(attributes);
		} else if (name.equals("file") && isChmodSubElement()) { //$NON-NLS-1$
			handleChmodFileAttributes(attributes);
		} else if (name.equals("createFile")) { //$NON-NLS-1$
			handleCreateFileAttributes(attributes);
		} else if (name.equals("line") && isCreateFileSubElement()) { //$NON-NLS-1$
			handleCreateFileLineAttributes(attributes);
		} else if (name.equals("createSymLink")) { //$NON-NLS-1$
			handleCreateSymLink(attributes);
		} else if (name.equals("symLink")) { //$NON-NLS-1$
			handleSymLink(attributes);
		} else if (name.equals("reboot")) { //$NON-NLS-1$
			handleReboot(attributes);
		} else if (name.equals("mkdir")) { //$NON-NLS-1$
			handleMkdirAttributes(attributes);
		} else if (name.equals("delete")) { //$NON-NLS-1$
			handleDeleteAttributes(attributes);
		} else if (name.equals("copy")) { //$NON-NLS-1$
			handleCopyAttributes(attributes);
		} else if (name.equals("move")) { //$NON-NLS-1$
			handleMoveAttributes(attributes);
		} else if (name.equals("agent-location")) { //$NON-NLS-1$
			handleAgentPropertyAttributes(attributes);
		} else if (name.equals("sizeInfo")) { //$NON-NLS-1$
			// The helper returns null when it cannot build size info, and nothing is added then.
			IInstallSizeInfo installSizeInfo = commonParser.parseSizeInfoElement(name, name, attributes);
			if (installSizeInfo != null) {
				addSizeInfo(installSizeInfo);
			}
		} else {
			processed = false;
		}

		// Elements inside a perform record the line number they were parsed at
		if (processed && isPerformSubElement()) {
			ElemStackEntry entry = elemStack.top();
			if (entry.data != null) {
				entry.data.setLineNumber(reporter.getLastCharactersLineNumber());
			}
		}

		return processed;
	}

	/**
	 * Text goes to the element on top of the stack. Text the common handlers do not take,
	 * including text directly in perform or at top level, is reported as unexpected.
	 */
	public void characters(String chars) {
		String name = elemStack.top().name;
		boolean processed = processCommonCharacters(name, chars);
		if (!processed) {
			reporter.unexpectedCharacterData(chars);
		}
	}

	/**
	 * Uses the same name and parent pairs as processCommonElement, so text is only taken where the
	 * matching handler could have made a data object.
	 */
	protected boolean processCommonCharacters(String name, String chars) {
		boolean processed = true;

		if (name.equals("arg") && (isExecSubElement() || isInvokeSubElement())) { //$NON-NLS-1$
			handleExecArgText(chars);
		} else if (name.equals("file") && isChmodSubElement()) { //$NON-NLS-1$
			handleChmodFileText(chars);
		} else if (name.equals("message") && isLogSubElement()) { //$NON-NLS-1$
			handleLogMsgText(chars);
		} else if (name.equals("line") && isCreateFileSubElement()) { //$NON-NLS-1$
			handleCreateFileLineText(chars);
		} else {
			processed = false;
		}
		return processed;
	}

	/**
	 * The data stays null when the line element failed validation; the text is then dropped
	 * without a further error.
	 */
	private void handleCreateFileLineText(String text) {
		LineNativeData data = (LineNativeData) elemStack.top().data;
		if (data != null) {
			data.addLineText(text);
		}

	}

	/**
	 * All checks run even after the first error, so one pass reports every problem. The element is
	 * only allowed at top level, where its data goes straight into the native data.
	 */
	private void handleCreateFileAttributes(Attributes attributes) {
		boolean hasErrors = false;

		if (!isTopLevelElement()) {
			reporter.unexpectedElement("createFile", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "createFile", new String[] { "file", "resolveString" })) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			hasErrors = true;
		}
		String file = attributes.getValue("file"); //$NON-NLS-1$
		if (file == null) {
			reporter.checkRequiredAttribute("createFile", "file", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String resolveStringStr = attributes.getValue("resolveString"); //$NON-NLS-1$
		// Missing, or any value isAttributeTrue does not accept, leaves resolveString false.
		boolean resolveString = false;
		if (resolveStringStr != null) {
			if (isAttributeTrue(resolveStringStr)) {
				resolveString = true;
			} else {
				resolveString = false;
			}
		}

		if (!hasErrors) {
			CreateFileNativeData data = new CreateFileNativeData(file, resolveString);
			nativeData.addData(data);
			elemStack.top().data = data;
		}

	}

	/**
	 * Accepts no attributes at all. If the parent createFile failed validation its data is null,
	 * so the new line object is kept in its own entry but linked to nothing.
	 */
	private void handleCreateFileLineAttributes(Attributes attributes) {
		boolean hasErrors = false;

		if (!"createFile".equals(getParentElementName())) { //$NON-NLS-1$
			reporter.unexpectedElement("line", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "line", new String[] {})) { //$NON-NLS-1$
			hasErrors = true;
		}

		if (!hasErrors) {
			LineNativeData data = new LineNativeData();
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}

	}

	/**
	 * The data object is built before the place check. A top-level sizeInfo goes into the native
	 * data and one under perform becomes a child of the perform data. Either way the size info is
	 * also registered as not active.
	 */
	public void addSizeInfo(IInstallSizeInfo installSizeInfo) {
		boolean topLevelElement = isTopLevelElement();
		SizeInfoCommonNativeData data = new SizeInfoCommonNativeData(installSizeInfo);

		boolean hasErrors = false;
		if (!(topLevelElement || isPerformSubElement())) {
			reporter.unexpectedElement("sizeInfo", null); //$NON-NLS-1$
			hasErrors = true;
		}

		if (!hasErrors) {
			if (topLevelElement) {
				nativeData.addData(data);
			} else {
				ICommonNativeData parent = elemStack.top(-1).data;
				if (parent != null) {
					parent.addChild(data);
				}
			}

			boolean isActive = false;
			nativeData.addInstallSizeInfo(installSizeInfo, isActive);
		}

	}

	/**
	 * Pushes the entry before any check, so each call adds exactly one entry whatever it returns.
	 * A missing type attribute counts as zip; any other type than zip is reported and gives null.
	 */
	public IArtifact startArtifact(ElemStack estack, IErrorReporter errorReporter, String uri, String name, String qName, Attributes attributes, String key) {

		estack.push(new ElemStackEntry(name));

		String type = attributes.getValue("", "type"); //$NON-NLS-1$ //$NON-NLS-2$
		if (type != null && !type.equals("zip")) { //$NON-NLS-1$
			errorReporter.invalidAttributeValue(name, "type", type); //$NON-NLS-1$
			return null;
		}

		return handleZipAttributes(key, attributes);
	}

	/**
	 * Only the types file and zip are accepted, chosen from the common attributes; anything else,
	 * null included, is reported as an invalid type value and gives null.
	 */
	public IArtifact startArtifactNoKey(ElemStack estack, IErrorReporter errorReporter, String uri, String name, String qName, Attributes attributes, ArtifactCommonAttributes aca) {

		estack.push(new ElemStackEntry(name));

		if ("file".equals(aca.getType())) { //$NON-NLS-1$
			return handleFileAttributes(name, aca, attributes);
		}
		if ("zip".equals(aca.getType())) { //$NON-NLS-1$
			return handleZipAttributes(aca, attributes);
		}

		errorReporter.invalidAttributeValue(name, "type", aca.getType()); //$NON-NLS-1$
		return null;
	}

	/**
	 * Zip artifact named by a key string. Allowed at top level or directly under perform. The
	 * perform data, when present, is passed into the zip data, and the artifact is registered with
	 * the native data under the active flag from isActiveArtifact.
	 */
	protected IArtifact handleZipAttributes(String key, Attributes attributes) {
		boolean hasErrors = false;
		boolean topLevelElement = isTopLevelElement();
		if (!(topLevelElement || isPerformSubElement())) {
			reporter.unexpectedElement("zip", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "zip", new String[] { "type", "destination", "duringPhases", "overwrite", "perm" })) {//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
			hasErrors = true;
		}

		String destination = attributes.getValue("destination"); //$NON-NLS-1$
		if (destination == null) {
			// For example a zip element with no destination unpacks into ".".
			destination = "."; // default is the cur dir //$NON-NLS-1$
		}

		String perm = attributes.getValue("perm"); //$NON-NLS-1$
		// An empty perm is treated as absent, so the zip data gets null rather than an empty
		// string.
		if ("".equals(perm)) { //$NON-NLS-1$
			perm = null;
		}

		String overwriteString = attributes.getValue("overwrite"); //$NON-NLS-1$
		boolean overwrite = false;
		// Only the case-insensitive text "true" turns overwrite on; "yes" or "1" leave it false.
		if (overwriteString != null && overwriteString.equalsIgnoreCase("true")) { //$NON-NLS-1$
			overwrite = true;
		}

		// parse the phases
		DuringPhases phases = parsePhases(attributes.getValue("duringPhases"), "artifact", "duringPhases"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (phases != null && phases.equals(-1L)) {
			// error in parsing of phases
			hasErrors = true;
		}
		PerformCommonNativeData performData = null;
		if (isPerformSubElement()) {
			performData = getPerformElement();
		}
		if (hasErrors) {
			return null;
		}

		ZipCommonNativeData data = new ZipCommonNativeData(performData, iu, destination, key, phases, perm, overwrite);
		if (topLevelElement) {
			nativeData.addData(data);
		} else {
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
		}
		// Stored in the current entry so nested elements can use it as their parent.
		elemStack.top().data = data;

		boolean isActive = isActiveArtifact(iu, data);
		nativeData.addArtifact(data.getArtifact(), isActive);
		return data.getArtifact();
	}

	/**
	 * Same checks as the key version, except that the data is built from the artifact's common
	 * attributes and a bad duringPhases value is reported under the element name "zip" rather than
	 * "artifact".
	 */
	protected IArtifact handleZipAttributes(ArtifactCommonAttributes aca, Attributes attributes) {
		boolean hasErrors = false;
		boolean topLevelElement = isTopLevelElement();
		if (!(topLevelElement || isPerformSubElement())) {
			reporter.unexpectedElement("zip", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "zip", new String[] { "type", "destination", "duringPhases", "overwrite", "perm" })) {//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
			hasErrors = true;
		}

		String destination = attributes.getValue("destination"); //$NON-NLS-1$
		if (destination == null) {
			destination = "."; // default is the cur dir //$NON-NLS-1$
		}

		String perm = attributes.getValue("perm"); //$NON-NLS-1$
		if ("".equals(perm)) { //$NON-NLS-1$
			perm = null;
		}

		String overwriteString = attributes.getValue("overwrite"); //$NON-NLS-1$
		boolean overwrite = false;
		if (overwriteString != null && overwriteString.equalsIgnoreCase("true")) { //$NON-NLS-1$
			overwrite = true;
		}

		// parse the phases
		String phasesString = attributes.getValue("duringPhases"); //$NON-NLS-1$
		DuringPhases phases = parsePhases(phasesString, "zip", "duringPhases"); //$NON-NLS-1$ //$NON-NLS-2$
		if (phases != null && phases.equals(-1L)) {
			// error in parsing of phases
			hasErrors = true;
		}

		PerformCommonNativeData performData = null;
		if (isPerformSubElement()) {
			performData = getPerformElement();
		}
		if (hasErrors) {
			return null;
		}

		ZipCommonNativeData data = new ZipCommonNativeData(performData, iu, destination, aca, phases, perm, overwrite);
		if (topLevelElement) {
			nativeData.addData(data);
		} else {
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
		}
		elemStack.top().data = data;

		boolean isActive = isActiveArtifact(iu, data);
		nativeData.addArtifact(data.getArtifact(), isActive);
		return data.getArtifact();
	}

	/**
	 * An artifact is active when the unit has any order dependencies or when the artifact is used
	 * only while uninstalling.
	 */
	private boolean isActiveArtifact(IInstallableUnit unit, IDuringPhasesCommonNativeData data) {
		if (areArtifactsNeededForUpdates(unit) || areArtifactsNeededForUninstall(data)) {
			return true;
		}
		return false;
	}

	private boolean areArtifactsNeededForUpdates(IInstallableUnit unit) {
		if (InstallableUnitUtil.getOrderDependencies(unit).size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * For example install phases 0 and uninstall phases 4 mean the artifact is needed only for
	 * uninstall, so this returns true; install phases 2 with any uninstall phases returns false.
	 */
	private boolean areArtifactsNeededForUninstall(IDuringPhasesCommonNativeData data) {
		if (data.getDuringPhases().getInstallPhases() == 0 && data.getDuringPhases().getUninstallPhases() != 0) {
			// these artifacts are required during uninstall
			return true;
		}
		return false;
	}

	/**
	 * Returns null when the attribute is absent. A value the utility cannot parse gives -1, which
	 * is reported, and a DuringPhases holding -1 is still returned.
	 */
	private DuringPhases parsePhases(String phasesStr, String elementName, String phasesName) {
		if (phasesStr == null) {
			return null;
		}

		long phases = CommonNativeAdapterUtils.parsePhases(phasesStr);
		if (phases == -1) {
			reporter.invalidAttributeValue(elementName, phasesName, phasesStr);
		}
		return new DuringPhases(phases);
	}

	/**
	 * File artifact built from the common id and version. An artifact marked active in its common
	 * attributes stays active; otherwise isActiveArtifact decides.
	 */
	protected IArtifact handleFileAttributes(String elementName, ArtifactCommonAttributes aca, Attributes attributes) {
		boolean hasErrors = false;
		boolean topLevelElement = isTopLevelElement();
		if (!(topLevelElement || isPerformSubElement())) {
			reporter.unexpectedElement(elementName, attributes);
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, elementName, new String[] { "duringPhases", "type", "ext", "perm" })) {//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
			hasErrors = true;
		}
		IIdentity id = new SimpleIdentity(aca.getId());
		Version version = aca.getVersion();

		String extension = attributes.getValue("ext"); //$NON-NLS-1$
		// A missing or empty ext defaults to "file".
		if (extension == null || extension.length() == 0) {
			extension = "file"; //$NON-NLS-1$
		}

		// parse the phases
		DuringPhases phases = parsePhases(attributes.getValue("duringPhases"), "artifact", "duringPhases"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (phases != null && phases.equals(-1L)) {
			// error in parsing of phases
			hasErrors = true;
		}

		PerformCommonNativeData performData = null;
		if (isPerformSubElement()) {
			performData = getPerformElement();
		}
		if (hasErrors) {
			return null;
		}
		NativeFileArtifactCommonNativeData data = new NativeFileArtifactCommonNativeData(performData, id, version, extension, aca.isActive(), phases);
		if (topLevelElement) {
			nativeData.addData(data);
		} else {
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
		}
		elemStack.top().data = data;

		boolean isActive = aca.isActive();
		if (!isActive) {
			isActive = isActiveArtifact(iu, data);
		}
		nativeData.addArtifact(data.getArtifact(), isActive);
		return data.getArtifact();
	}

	/**
	 * Only allowed at top level, and duringPhases is required; it is parsed by
	 * PerformCommonNativeData's own parser, not the shared utility.
	 */
	protected void handlePerformAttributes(Attributes attributes) {
		boolean hasErrors = false;
		if (!isTopLevelElement()) {
			reporter.unexpectedElement("perform", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "perform", new String[] { "duringPhases" })) { //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String phasesStr = attributes.getValue("duringPhases"); //$NON-NLS-1$
		DuringPhases phases = null;
		if (phasesStr == null) {
			reporter.checkRequiredAttribute("perform", "duringPhases", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		} else {

			long lphases = PerformCommonNativeData.parsePhases(phasesStr);
			if (lphases == -1) {
				reporter.invalidAttributeValue("perform", "duringPhases", phasesStr); //$NON-NLS-1$ //$NON-NLS-2$
				hasErrors = true;
			} else {
				phases = new DuringPhases(lphases);
			}
		}
		if (!hasErrors) {
			// The post-increment gives valid perform elements 0, 1, 2 in document order; a perform
			// with errors does not use a number.
			PerformCommonNativeData data = new PerformCommonNativeData(phases, performIndex++);
			nativeData.addData(data);
			elemStack.top().data = data;
		}
	}

	/**
	 * Unlike most handlers there is no place check, so log is accepted anywhere; level is required
	 * and duringPhases is optional, staying null when absent.
	 */
	protected void handleLogAttributes(Attributes attributes) {
		boolean hasErrors = false;
		if (hasUnexpectedAttributes(attributes, "log", new String[] { "duringPhases", "level" })) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			hasErrors = true;
		}

		DuringPhases phases = null;
		String phasesStr = attributes.getValue("duringPhases"); //$NON-NLS-1$
		if (phasesStr != null) {
			long lphases = LogCommonNativeData.parsePhases(phasesStr);
			if (lphases == -1) {
				reporter.invalidAttributeValue("log", "duringPhases", phasesStr); //$NON-NLS-1$ //$NON-NLS-2$
				hasErrors = true;
			} else {
				phases = new DuringPhases(lphases);
			}
		}

		// -1 stands for an unparsed level, both before reading and when parseLevel rejects the
		// text.
		int level = -1;
		String levelStr = attributes.getValue("level"); //$NON-NLS-1$
		if (levelStr == null) {
			reporter.checkRequiredAttribute("log", "level", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		} else {
			level = LogCommonNativeData.parseLevel(levelStr);
			if (level == -1) {
				reporter.invalidAttributeValue("log", "level", levelStr); //$NON-NLS-1$ //$NON-NLS-2$
				hasErrors = true;
			}
		}

		// The place is tested here, after validation: at top level the log goes into the native
		// data, otherwise it becomes a child of its parent's data.
		if (!hasErrors) {
			PerformCommonNativeData performData = null;
			if (isPerformSubElement()) {
				performData = getPerformElement();
			}
			LogCommonNativeData data = new LogCommonNativeData(performData, phases, level);
			if (isTopLevelElement()) {
				nativeData.addData(data);
			} else {
				ICommonNativeData parent = elemStack.top(-1).data;
				if (parent != null) {
					parent.addChild(data);
				}
			}
			elemStack.top().data = data;
		}
	}

	/**
	 * Exec is valid only directly under perform and always becomes a child of the perform data,
	 * never top-level data.
	 */
	protected void handleExecAttributes(Attributes attributes) {
		boolean hasErrors = false;

		// make sure the parent elem is perform
		if (!isPerformSubElement()) {
			reporter.unexpectedElement("exec", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "exec", new String[] { "failOnError", "command", "workingDirectory", "approximateTime", "description" })) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			hasErrors = true;
		}

		String failOnErrorValue = attributes.getValue("failOnError"); //$NON-NLS-1$
		// failOnError is on by default; only a value isAttributeFalse accepts turns it off, so an
		// unknown value such as "maybe" keeps it on.
		boolean failOnError = true;
		if (failOnErrorValue != null) {
			failOnError = !isAttributeFalse(failOnErrorValue);
		}

		String command = attributes.getValue("command"); //$NON-NLS-1$
		if (command == null) {
			reporter.checkRequiredAttribute("exec", "command", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String workingDirectory = attributes.getValue("workingDirectory"); //$NON-NLS-1$
		// A missing or empty working directory becomes ".".
		if (workingDirectory == null || workingDirectory.length() == 0) {
			workingDirectory = "."; // default is the current directory //$NON-NLS-1$
		}

		int approximateTime = getApproximateTime("exec", attributes); //$NON-NLS-1$
		if (approximateTime == -1) {
			hasErrors = true;
		}

		// Optional; may be null and is passed on as is.
		String description = attributes.getValue("description"); //$NON-NLS-1$

		if (!hasErrors) {
			ExecCommonNativeData data = new ExecCommonNativeData(failOnError, command, workingDirectory, approximateTime, description);
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	/**
	 * Like exec, invoke is valid only directly under perform; both class and classpath are
	 * required and each missing one is reported on its own.
	 */
	private void handleInvokeAttributes(Attributes attributes) {
		boolean hasErrors = false;

		// make sure the parent elem is perform
		if (!isPerformSubElement()) {
			reporter.unexpectedElement("invoke", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "invoke", new String[] { "class", "classpath", "approximateTime", "description" })) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			hasErrors = true;
		}

		String classname = attributes.getValue("class"); //$NON-NLS-1$
		if (classname == null) {
			reporter.checkRequiredAttribute("invoke", "class", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String classpath = attributes.getValue("classpath"); //$NON-NLS-1$
		if (classpath == null) {
			reporter.checkRequiredAttribute("invoke", "classpath", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		int approximateTime = getApproximateTime("invoke", attributes); //$NON-NLS-1$
		if (approximateTime == -1) {
			hasErrors = true;
		}

		String description = attributes.getValue("description"); //$NON-NLS-1$

		if (!hasErrors) {
			InvokeCommonNativeData data = new InvokeCommonNativeData(classname, classpath, approximateTime, description);
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	/**
	 * Returns 0 when the attribute is absent. When it cannot be parsed, the value is reported and
	 * -1 is returned, which callers treat as an error.
	 */
	protected int getApproximateTime(String elemName, Attributes attributes) {
		String approximateTimeStr = attributes.getValue("approximateTime"); //$NON-NLS-1$
		int approximateTime = 0;
		if (approximateTimeStr != null) {
			approximateTime = CommonNativeAdapterUtils.parseTime(approximateTimeStr);
			if (approximateTime == -1) {
				reporter.invalidAttributeValue(elemName, "approximateTime", approximateTimeStr); //$NON-NLS-1$
			}
		}
		return approximateTime;
	}

	/**
	 * Arg has no attributes; its text arrives later through characters and is appended to this
	 * data object.
	 */
	protected void handleExecArgAttributes(Attributes attributes) {
		boolean hasErrors = false;

		// make sure parent is exec or invoke
		if (!(isExecSubElement() || isInvokeSubElement())) {
			reporter.unexpectedElement("arg", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "arg", new String[] {})) { //$NON-NLS-1$
			hasErrors = true;
		}

		if (!hasErrors) {
			ArgCommonNativeData data = new ArgCommonNativeData();
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	/**
	 * The href is optional and may be null; the message text is set later from characters.
	 */
	protected void handleLogMsgAttributes(Attributes attributes) {
		boolean hasErrors = false;

		// make sure parent is log
		if (!isLogSubElement()) {
			reporter.unexpectedElement("message", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "message", new String[] { "href" })) { //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String href = attributes.getValue("href"); //$NON-NLS-1$
		if (!hasErrors) {
			MsgCommonNativeData data = new MsgCommonNativeData(href);
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	/**
	 * Appends, so text delivered in several character events for one arg is added piece by piece.
	 */
	protected void handleExecArgText(String text) {
		ArgCommonNativeData data = (ArgCommonNativeData) elemStack.top().data;
		if (data != null) {
			data.addArgText(text);
		}
	}

	/**
	 * The data is null when the message element failed validation, and the text is then ignored.
	 */
	protected void handleLogMsgText(String text) {
		MsgCommonNativeData data = (MsgCommonNativeData) elemStack.top().data;
		if (data != null) {
			data.setMsgText(text);
		}
	}

	/**
	 * Both perm and recursive are required. A recursive value that isAttributeTrue does not accept
	 * gives false.
	 */
	protected void handleChmodAttributes(Attributes attributes) {
		boolean hasErrors = false;

		// make sure parent is 'perform'
		if (!isPerformSubElement()) {
			reporter.unexpectedElement("chmod", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "chmod", new String[] { "perm", "recursive" })) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			hasErrors = true;
		}

		String perm = attributes.getValue("perm"); //$NON-NLS-1$
		if (perm == null) {
			reporter.checkRequiredAttribute("chmod", "perm", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String recursiveString = attributes.getValue("recursive"); //$NON-NLS-1$
		if (recursiveString == null) {
			reporter.checkRequiredAttribute("chmod", "recursive", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}
		boolean recursive = true;
		if (recursiveString != null) {
			if (isAttributeTrue(recursiveString)) {
				recursive = true;
			} else {
				recursive = false;
			}
		}

		if (!hasErrors) {
			ChmodCommonNativeData data = new ChmodCommonNativeData(perm, recursive);
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	/**
	 * Valid only directly under perform; link and target are both required.
	 */
	protected void handleCreateSymLink(Attributes attributes) {
		boolean hasErrors = false;

		if (!isPerformSubElement()) {
			reporter.unexpectedElement("createSymLink", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "createSymLink", new String[] { "link", "target" })) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			hasErrors = true;
		}

		String link = attributes.getValue("link"); //$NON-NLS-1$
		if (link == null) {
			reporter.checkRequiredAttribute("createSymLink", "link", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String target = attributes.getValue("target"); //$NON-NLS-1$
		if (target == null) {
			reporter.checkRequiredAttribute("createSymLink", "target", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		if (!hasErrors) {
			CreateSymLinkCommonNativeData data = new CreateSymLinkCommonNativeData(link, target);
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	/**
	 * Only allowed at top level and added straight to the native data. The current entry's data is
	 * not set, so any nested element finds no parent data.
	 */
	protected void handleSymLink(Attributes attributes) {
		boolean hasErrors = false;

		if (!isTopLevelElement()) {
			reporter.unexpectedElement("symLink", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "symLink", new String[] { "link", "target", "duringPhases" })) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			hasErrors = true;
		}

		String link = attributes.getValue("link"); //$NON-NLS-1$
		if (link == null) {
			reporter.checkRequiredAttribute("symLink", "link", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String target = attributes.getValue("target"); //$NON-NLS-1$
		if (target == null) {
			reporter.checkRequiredAttribute("symLink", "target", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		DuringPhases phases = parsePhases(attributes.getValue("duringPhases"), "symLink", "duringPhases"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (phases != null && phases.equals(-1L)) {
			// error in parsing of phases
			hasErrors = true;
		}

		if (!hasErrors) {
			SymLinkCommonNativeData data = new SymLinkCommonNativeData(link, target, phases);
			nativeData.addData(data);
		}
	}

	/**
	 * Takes no attributes; it is still stored in the current entry like the other perform
	 * children.
	 */
	protected void handleReboot(Attributes attributes) {
		boolean hasErrors = false;

		if (!isPerformSubElement()) {
			reporter.unexpectedElement("reboot", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "reboot", new String[] {})) { //$NON-NLS-1$
			hasErrors = true;
		}

		if (!hasErrors) {
			RebootCommonNativeData data = new RebootCommonNativeData();
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	/**
	 * File entries of chmod carry no attributes; the path comes from the element's text.
	 */
	protected void handleChmodFileAttributes(Attributes attributes) {
		boolean hasErrors = false;

		// make sure parent is chmod
		if (!isChmodSubElement()) {
			reporter.unexpectedElement("file", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "file", new String[] {})) { //$NON-NLS-1$
			hasErrors = true;
		}

		if (!hasErrors) {
			FileCommonNativeData data = new FileCommonNativeData();
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	/**
	 * Appends each chunk of text to the file path held by this file data object.
	 */
	protected void handleChmodFileText(String text) {
		FileCommonNativeData data = (FileCommonNativeData) elemStack.top().data;
		if (data != null) {
			data.addFileText(text);
		}
	}

	/**
	 * Valid only directly under perform; dir is required.
	 */
	protected void handleMkdirAttributes(Attributes attributes) {
		boolean hasErrors = false;

		// make sure parent is 'perform'
		if (!isPerformSubElement()) {
			reporter.unexpectedElement("mkdir", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "mkdir", new String[] { "dir" })) { //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String dir = attributes.getValue("dir"); //$NON-NLS-1$
		if (dir == null) {
			reporter.checkRequiredAttribute("mkdir", "dir", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		if (!hasErrors) {
			MkdirCommonNativeData data = new MkdirCommonNativeData(dir);
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	protected void handleDeleteAttributes(Attributes attributes) {
		boolean hasErrors = false;

		// make sure parent is 'perform'
		if (!isPerformSubElement()) {
			reporter.unexpectedElement("delete", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "delete", new String[] { "file", "deleteDirIfEmpty" })) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			hasErrors = true;
		}

		String file = attributes.getValue("file"); //$NON-NLS-1$
		if (file == null) {
			reporter.checkRequiredAttribute("delete", "file", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String deleteDirIfEmptyString = attributes.getValue("deleteDirIfEmpty"); //$NON-NLS-1$
		// Deleting the empty directory is on by default; only a value isAttributeFalse accepts
		// turns it off.
		boolean deleteDirIfEmpty = true;
		if (deleteDirIfEmptyString != null) {
			if (isAttributeFalse(deleteDirIfEmptyString)) {
				deleteDirIfEmpty = false;
			} else {
				deleteDirIfEmpty = true;
			}
		}

		if (!hasErrors) {
			DeleteCommonNativeData data = new DeleteCommonNativeData(file, deleteDirIfEmpty);
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	/**
	 * Valid only directly under perform; src and target are required, perm is optional and an
	 * empty perm becomes null.
	 */
	protected void handleCopyAttributes(Attributes attributes) {
		boolean hasErrors = false;

		// make sure parent is 'perform'
		if (!isPerformSubElement()) {
			reporter.unexpectedElement("copy", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "copy", new String[] { "src", "target", "rename", "perm" })) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			hasErrors = true;
		}

		String src = attributes.getValue("src"); //$NON-NLS-1$
		if (src == null) {
			reporter.checkRequiredAttribute("copy", "src", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String target = attributes.getValue("target"); //$NON-NLS-1$
		if (target == null) {
			reporter.checkRequiredAttribute("copy", "target", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String perm = attributes.getValue("perm"); //$NON-NLS-1$
		if ("".equals(perm)) { //$NON-NLS-1$
			perm = null;
		}

		String renameString = attributes.getValue("rename"); //$NON-NLS-1$
		// Rename is off by default and only a value isAttributeTrue accepts turns it on.
		boolean rename = false;
		if (renameString != null) {
			if (isAttributeTrue(renameString)) {
				rename = true;
			} else {
				rename = false;
			}
		}

		if (!hasErrors) {
			CopyCommonNativeData data = new CopyCommonNativeData(src, target, rename, perm);
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	/**
	 * Same rules as copy: under perform only, src and target required, empty perm turned into
	 * null, rename only on for a true value.
	 */
	protected void handleMoveAttributes(Attributes attributes) {
		boolean hasErrors = false;

		// make sure parent is 'perform'
		if (!isPerformSubElement()) {
			reporter.unexpectedElement("move", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "move", new String[] { "src", "target", "rename", "perm" })) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			hasErrors = true;
		}

		String src = attributes.getValue("src"); //$NON-NLS-1$
		if (src == null) {
			reporter.checkRequiredAttribute("move", "src", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String target = attributes.getValue("target"); //$NON-NLS-1$
		if (target == null) {
			reporter.checkRequiredAttribute("move", "target", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String perm = attributes.getValue("perm"); //$NON-NLS-1$
		if ("".equals(perm)) { //$NON-NLS-1$
			perm = null;
		}

		String renameString = attributes.getValue("rename"); //$NON-NLS-1$
		boolean rename = false;
		if (renameString != null) {
			if (isAttributeTrue(renameString)) {
				rename = true;
			} else {
				rename = false;
			}
		}

		if (!hasErrors) {
			MoveCommonNativeData data = new MoveCommonNativeData(src, target, rename, perm);
			ICommonNativeData parent = elemStack.top(-1).data;
			if (parent != null) {
				parent.addChild(data);
			}
			elemStack.top().data = data;
		}
	}

	protected void handleAgentPropertyAttributes(Attributes attributes) {
		boolean hasErrors = false;

		// agent-location is only allowed as a top level element
		if (!isTopLevelElement()) {
			reporter.unexpectedElement("agent-location", attributes); //$NON-NLS-1$
			hasErrors = true;
		}

		if (hasUnexpectedAttributes(attributes, "agent-location", new String[] { "id", "relative-path" })) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			hasErrors = true;
		}

		String name = attributes.getValue("id"); //$NON-NLS-1$
		if (name == null) {
			reporter.checkRequiredAttribute("agent-location", "id", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		String value = attributes.getValue("relative-path"); //$NON-NLS-1$
		if (value == null) {
			reporter.checkRequiredAttribute("agent-location", "relative-path", null); //$NON-NLS-1$ //$NON-NLS-2$
			hasErrors = true;
		}

		// Added directly to the native data; the current entry's data stays null.
		if (!hasErrors) {
			AgentLocationCommonNativeData data = new AgentLocationCommonNativeData(name, value);
			nativeData.addData(data);
		}
	}

	/**
	 * True when the current element is the only entry on the stack, so it has no parent entry.
	 */
	protected boolean isTopLevelElement() {
		if (elemStack.size() == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Walks up from the parent through at most 19 ancestors and returns false when the stack runs
	 * out first or no match is found within that depth.
	 */
	protected boolean isSubElementOf(String element) {
		for (int i = -1; i > -20; i--) {
			ElemStackEntry entry = elemStack.top(i);
			if (entry == null) {
				return false;
			}
			if (entry.name.equals(element)) {
				return true;
			}
		}
		return false;
	}

	protected String getParentElementName() {
		ElemStackEntry entry = elemStack.top(-1);
		if (entry == null) {
			return null;
		}
		return entry.name;
	}

	protected boolean isChmodSubElement() {
		ElemStackEntry entry = elemStack.top(-1);
		if (entry == null) {
			return false;
		}
		return entry.name.equals("chmod"); //$NON-NLS-1$
	}

	protected boolean isPerformSubElement() {
		ElemStackEntry entry = elemStack.top(-1);
		if (entry == null) {
			return false;
		}
		return entry.name.equals("perform"); //$NON-NLS-1$
	}

	/**
	 * Returns null when the parent is not perform or when the perform element failed validation
	 * and stored no data.
	 */
	protected PerformCommonNativeData getPerformElement() {
		ElemStackEntry entry = elemStack.top(-1);
		if (entry != null && entry.name.equals("perform")) { //$NON-NLS-1$
			return (PerformCommonNativeData) entry.data;
		}
		return null;
	}

	protected boolean isExecSubElement() {
		ElemStackEntry entry = elemStack.top(-1);
		if (entry == null) {
			return false;
		}
		return entry.name.equals("exec"); //$NON-NLS-1$
	}

	protected boolean isLogSubElement() {
		ElemStackEntry entry = elemStack.top(-1);
		if (entry == null) {
			return false;
		}
		return entry.name.equals("log"); //$NON-NLS-1$
	}

	protected boolean isInvokeSubElement() {
		ElemStackEntry entry = elemStack.top(-1);
		if (entry == null) {
			return false;
		}
		return entry.name.equals("invoke"); //$NON-NLS-1$
	}

	/**
	 * Attributes are matched by local name. Each unknown one is reported with its trimmed value,
	 * and all of them are reported before the method returns true. An empty expected list makes
	 * every attribute unexpected.
	 */
	protected boolean hasUnexpectedAttributes(Attributes attributes, String elemName, String[] expectedAttributes) {
		boolean result = false;
		int len = attributes.getLength();
		for (int i = 0; i < len; i++) {
			String name = attributes.getLocalName(i);
			boolean foundit = false;
			for (String expectedAttribute : expectedAttributes) {
				if (name.equals(expectedAttribute)) {
					foundit = true;
					break;
				}
			}
			if (!foundit) {
				String value = attributes.getValue(i).trim();
				reporter.unexpectedAttribute(elemName, name, value);
				result = true;
			}
		}
		return result;
	}

	protected boolean isAttributeTrue(String value) {
		return XMLUtil.isAttributeTrue(value);
	}

	protected boolean isAttributeFalse(String value) {
		return XMLUtil.isAttributeFalse(value);
	}

	private boolean isCreateFileSubElement() {
		ElemStackEntry entry = elemStack.top(-1);
		if (entry == null) {
			return false;
		}
		return entry.name.equals("createFile"); //$NON-NLS-1$
	}

	/**
	 * Returns this parser when it is an instance of the requested type, otherwise null.
	 */
	public Object getAdapter(Class adapter) {
		if (adapter.isInstance(this)) {
			return this;
		}
		return null;
	}
}
