/*
 * An empty serializable AosData type with no fields or methods.
 */
package com.meldevel.assemblechat.entity.user;

import com.bririfen.framework.AosData;

import java.io.Serializable;

public class UserRolePo implements Serializable, AosData {
}
