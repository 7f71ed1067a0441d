/*
 * Marker interface that groups QR code payload types under AosData.
 */
package com.meldevel.assemblechat.entity.qrcode;

import com.bririfen.framework.AosData;

public interface QRCodeContent extends AosData {
}
