package com.ibm.cic.common.commonNativeAdapterData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the children and the line, and shows the data as a tree: the kind of data, its values, its
 * line when it was stamped with one, then each child indented by a tab.
 */
public abstract class AbstractCommonNativeData implements ICommonNativeData {

	private final List children = new ArrayList();
	private int lineNumber = 0;

	public void addChild(ICommonNativeData child) {
		children.add(child);
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	/**
	 * @return the values, each as " name=value"
	 */
	protected String values() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public String toString() {
		StringBuffer text = new StringBuffer(getClass().getSimpleName().replaceFirst("(Common)?NativeData$", "")); //$NON-NLS-1$ //$NON-NLS-2$
		text.append(values());
		if (lineNumber != 0) {
			text.append(" line=").append(lineNumber); //$NON-NLS-1$
		}
		for (Iterator it = children.iterator(); it.hasNext();) {
			text.append("\n\t").append(it.next().toString().replace("\n", "\n\t")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return text.toString();
	}
}
