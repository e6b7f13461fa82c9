package com.ibm.cic.common.core.model.utils;

import com.ibm.cic.common.core.model.IInstallableUnit;

import java.util.Collections;
import java.util.List;

public class InstallableUnitUtil {

	/**
	 * Never null: a unit without order dependencies gives an empty list.
	 */
	public static List getOrderDependencies(IInstallableUnit unit) {
		List dependencies = unit.getOrderDependencies();
		if (dependencies == null) {
			return Collections.EMPTY_LIST;
		}
		return dependencies;
	}
}
