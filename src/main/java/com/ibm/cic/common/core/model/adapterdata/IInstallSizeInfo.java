package com.ibm.cic.common.core.model.adapterdata;

/**
 * The install size declared by a sizeInfo element; toString shows it.
 */
public interface IInstallSizeInfo {
}
