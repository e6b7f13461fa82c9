package com.ibm.cic.common.core.model;

/**
 * Names something by its id; toString shows that id.
 */
public interface IIdentity {
}
