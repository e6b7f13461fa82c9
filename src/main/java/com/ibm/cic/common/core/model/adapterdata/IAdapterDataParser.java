package com.ibm.cic.common.core.model.adapterdata;

/**
 * How the caller holds a parser of adapter data.
 */
public interface IAdapterDataParser {

	Object getAdapter(Class adapter);
}
