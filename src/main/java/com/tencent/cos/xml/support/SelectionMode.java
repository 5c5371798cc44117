/*
 * Three serializable constants with no fields, compared by identity.
 */
package com.tencent.cos.xml.support;

import java.io.Serializable;

public enum SelectionMode implements Serializable {
    SINGLE_SELECTED,
    SINGLE_UNSELECTED,
    MULTIPLE
}
