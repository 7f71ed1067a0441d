/*
 * Empty serializable Model that adds no fields or methods of its own.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class AppSwitchBean extends Model implements Serializable {
}
