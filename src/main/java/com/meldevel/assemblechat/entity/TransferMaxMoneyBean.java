/*
 * Empty AosData type with no fields or behaviour of its own.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

public class TransferMaxMoneyBean implements AosData {
}
