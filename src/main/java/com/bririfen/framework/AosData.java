/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.bririfen.framework;

public interface AosData {
}
