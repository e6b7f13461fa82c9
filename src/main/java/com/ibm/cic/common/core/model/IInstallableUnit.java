package com.ibm.cic.common.core.model;

import java.util.List;

/**
 * The unit whose adapter data is parsed. The caller that reads the unit hands it in.
 */
public interface IInstallableUnit {

	/**
	 * @return the units this one is ordered after; null or empty when there are none
	 */
	List getOrderDependencies();
}
