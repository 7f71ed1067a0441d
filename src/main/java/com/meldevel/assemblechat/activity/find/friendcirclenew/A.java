/*
 * Declares an empty public class with no members.
 */
package com.meldevel.assemblechat.activity.find.friendcirclenew;

public class A {
}
