package com.ibm.cic.common.core.model.adapterdata;

/**
 * An artifact that adapter data names; toString shows what it names.
 */
public interface IArtifact {
}
