/*
 * Single callback that the bus proxies implement to deliver AosData.
 */
package com.bririfen.framework.event;

import com.bririfen.framework.AosData;

interface EventListener {
    void onEvent(AosData aosData);
}
