/*
 * Declares an empty final class in the data package with no members.
 */
package com.bririfen.framework.data;

public final class Table$$ExternalSyntheticBackport0
{
}
